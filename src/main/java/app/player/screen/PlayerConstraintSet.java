/*
 * Builds the ConstraintSet for the player screen from two flags. It names four layout references
 * by string id and always constrains video and content, but constrains progress and divider only
 * for non-live playback. In live mode, isWide chooses between two pairs of blocks for video and
 * content. The wide pair uses ContentConstraints, which sets the content below the video.
 */
package app.player.screen;

import app.navigation.NavigationLambda;
import app.navigation.NavigationAnchorLambda;
import app.data.dao.DaoDispatchFunction1;
import tvguide.TvGuideLambda;
import tvguide.ChannelLambda;
import anchors.AnchorLambda;

import androidx.constraintlayout.compose.ConstrainedLayoutReference;
import androidx.constraintlayout.compose.ConstraintSetScope;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Intrinsics;

public final class PlayerConstraintSet implements Function1 {
    public final boolean isLive;
    public final boolean isWide;

    public PlayerConstraintSet(boolean isLive, boolean isWide) {
        this.isLive = isLive;
        this.isWide = isWide;
    }

    @Override
    public final Object invoke(Object obj) {
        ConstraintSetScope scope = (ConstraintSetScope) obj;
        Intrinsics.checkNotNullParameter(scope, "$this$ConstraintSet");
        // These string ids must match the layoutId tags of the composed children, because a
        // ConstraintSet finds each child by that id.
        ConstrainedLayoutReference video = new ConstrainedLayoutReference("video");
        ConstrainedLayoutReference progress = new ConstrainedLayoutReference("progress");
        ConstrainedLayoutReference divider = new ConstrainedLayoutReference("divider");
        ConstrainedLayoutReference content = new ConstrainedLayoutReference("content");
        // Both flags are fixed when the instance is built, so a change of mode needs a new
        // instance.
        boolean live = this.isLive;
        boolean wide = this.isWide;
        // Progress and divider are only constrained when isLive is false
        if (live) {
            if (wide) {
                scope.constrain(video, new TvGuideLambda(2));
                scope.constrain(content, new ContentConstraints(video));
            } else {
                scope.constrain(video, new NavigationLambda(3));
                scope.constrain(content, new AnchorLambda(video, 2));
            }
        } else {
            // The blocks for video and content both receive the progress reference, while the
            // divider block receives video. All four references are placed in this one pass.
            scope.constrain(video, new NavigationAnchorLambda(progress, 3));
            scope.constrain(content, new DaoDispatchFunction1(1, video, progress));
            scope.constrain(progress, new ChannelLambda(3));
            scope.constrain(divider, new DividerConstraints(video));
        }
        return Unit.INSTANCE;
    }
}
