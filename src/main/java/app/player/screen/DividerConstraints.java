/*
 * Builds the constraint block for the divider reference, a full-width line whose bottom rests on
 * the anchor's top. PlayerConstraintSet passes the video reference as that anchor.
 */
package app.player.screen;

import androidx.constraintlayout.compose.ConstrainScope;
import androidx.constraintlayout.compose.ConstrainedLayoutReference;
import androidx.constraintlayout.compose.Dimension;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Intrinsics;

/**
 * Links the bottom to the anchor's top, and the start and end to the parent. Unlike content, the
 * height is 1 dp, not "spread".
 */
public final class DividerConstraints implements Function1 {
    public final ConstrainedLayoutReference anchor;

    public DividerConstraints(ConstrainedLayoutReference anchor) {
        this.anchor = anchor;
    }

    @Override
    public final Object invoke(Object obj) {
        ConstrainScope scope = (ConstrainScope) obj;
        // A null scope makes this throw before any constraint is set.
        Intrinsics.checkNotNullParameter(scope, "$this$constrain");
        ConstrainedLayoutReference anchor = this.anchor;
        // Only the bottom is linked vertically, so the fixed height alone decides where the top
        // lands.
        scope.getBottom().linkTo(anchor.getTop());
        ConstrainedLayoutReference parent = scope.getParent();
        scope.getStart().linkTo(parent.getStart());
        scope.getEnd().linkTo(parent.getEnd());
        scope.setWidth(new Dimension(null, "spread"));
        // A fixed size of 1, with no spread or wrap mode, keeps the line thin whatever the
        // parent's height.
        float size = 1;
        scope.setHeight(new Dimension(size, null));
        return Unit.INSTANCE;
    }
}
