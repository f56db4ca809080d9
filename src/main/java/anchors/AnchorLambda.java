/*
 * Supplies the player's content constraints as a function value by delegating each call to a new
 * ContentConstraints over the stored anchor reference.
 */
package anchors;

import androidx.constraintlayout.compose.ConstrainedLayoutReference;

import app.player.screen.ContentConstraints;

import kotlin.jvm.functions.Function1;

/**
 * The player's content under the video (PlayerConstraintSet, a live item in portrait, kind 2):
 * the same links as ContentConstraints, which it hands on to.
 */
public final class AnchorLambda implements Function1 {
    public final ConstrainedLayoutReference anchor;

    public AnchorLambda(ConstrainedLayoutReference anchor, @SuppressWarnings("unused") int kind) {
        this.anchor = anchor;
    }

    @Override
    public final Object invoke(Object obj) {
        // A new ContentConstraints is made per call, and its result is returned unchanged.
        return new ContentConstraints(anchor).invoke(obj);
    }
}
