/*
 * Places one element in a ConstraintLayout between the parent's top and the top of a captured
 * reference, stretched across the parent's width. The layout's constrain call invokes the object
 * with the element's ConstrainScope. The reference is fixed at construction, so one instance
 * serves one pairing.
 */
package app.navigation;

import androidx.constraintlayout.compose.ConstrainScope;
import androidx.constraintlayout.compose.ConstrainedLayoutReference;
import androidx.constraintlayout.compose.Dimension;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Intrinsics;

/**
 * The player's video over its progress row (PlayerConstraintSet, an item that is not live, kind 3):
 * the top, start and end at the parent's, the bottom at the progress row's top, its full width.
 */
public final class NavigationAnchorLambda implements Function1 {
    public final ConstrainedLayoutReference anchor;

    public NavigationAnchorLambda(ConstrainedLayoutReference anchor, @SuppressWarnings("unused") int kind) {
        this.anchor = anchor;
    }

    @Override
    public final Object invoke(Object obj) {
        ConstrainScope scope = (ConstrainScope) obj;
        Intrinsics.checkNotNullParameter(scope, "$this$constrain");
        ConstrainedLayoutReference parent = scope.getParent();
        scope.getTop().linkTo(parent.getTop());
        scope.getStart().linkTo(parent.getStart());
        scope.getEnd().linkTo(parent.getEnd());
        // The bottom stops at the anchor's top, so the element ends where the anchor begins and
        // the two never overlap.
        scope.getBottom().linkTo(anchor.getTop());
        scope.setWidth(Dimension.getFillToConstraints());
        return Unit.INSTANCE;
    }
}
