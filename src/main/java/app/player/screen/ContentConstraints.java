/*
 * Supplies the constraint block for the content reference: called with a ConstrainScope, it places
 * the element under the video anchor and stretches it over the rest of the parent. It returns Unit
 * so it fits Kotlin's one-argument function type.
 */
package app.player.screen;

import androidx.constraintlayout.compose.ConstrainScope;
import androidx.constraintlayout.compose.ConstrainedLayoutReference;
import androidx.constraintlayout.compose.Dimension;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Intrinsics;

/**
 * Links the top to the video's bottom, and the start, end and bottom to the parent. Both size calls use "spread".
 */
public final class ContentConstraints implements Function1 {
    /**
     * The reference whose bottom edge becomes the content's top edge. It is read on each invoke.
     */
    public final ConstrainedLayoutReference videoAnchor;

    public ContentConstraints(ConstrainedLayoutReference videoAnchor) {
        this.videoAnchor = videoAnchor;
    }

    @Override
    public final Object invoke(Object obj) {
        ConstrainScope scope = (ConstrainScope) obj;
        // A null scope makes checkNotNullParameter throw before any link is made.
        Intrinsics.checkNotNullParameter(scope, "$this$constrain");
        ConstrainedLayoutReference videoAnchor = this.videoAnchor;
        scope.getTop().linkTo(videoAnchor.getBottom());
        ConstrainedLayoutReference parent = scope.getParent();
        scope.getStart().linkTo(parent.getStart());
        scope.getEnd().linkTo(parent.getEnd());
        scope.getBottom().linkTo(parent.getBottom());
        // Spread lets each size fill the space between its two linked edges instead of wrapping
        // the content.
        scope.setWidth(new Dimension(null, "spread"));
        scope.setHeight(new Dimension(null, "spread"));
        return Unit.INSTANCE;
    }
}
