/*
 * Holds two unrelated lambda bodies behind one Function1, chosen by kind: kind 3 is a
 * ConstraintLayout constrain block, and every other kind builds an AnimatedContent transition. The
 * argument must match the kind, since each branch casts it to the scope that branch expects.
 */
package app.navigation;

import androidx.compose.animation.AnimatedContentKt;
import androidx.compose.animation.AnimatedContentTransitionScope;

import androidx.constraintlayout.compose.ConstrainScope;
import androidx.constraintlayout.compose.ConstrainedLayoutReference;
import androidx.constraintlayout.compose.Dimension;

import compose.bridge.ComposeBridge;

import kotlin.Unit;

import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Intrinsics;

/**
 * Transition specs by kind; kind 2 is the filter bar's clear button: the new content fades in as
 * the old fades out; kind 3 places the player's video of a live item in portrait
 * (PlayerConstraintSet): at the parent's top, start and end, its full width.
 */
public final class NavigationLambda implements Function1 {
    public final int kind;

    public NavigationLambda(int kind) {
        this.kind = kind;
    }

    @Override
    public final Object invoke(Object scope) {
        // Unlike NavigationAnchorLambda, no bottom link is made here, so nothing below bounds the
        // element.
        if (kind == 3) {
            ConstrainScope constrain = (ConstrainScope) scope;
            Intrinsics.checkNotNullParameter(constrain, "$this$constrain");
            ConstrainedLayoutReference parent = constrain.getParent();
            constrain.getTop().linkTo(parent.getTop());
            constrain.getStart().linkTo(parent.getStart());
            constrain.getEnd().linkTo(parent.getEnd());
            constrain.setWidth(Dimension.getFillToConstraints());
            return Unit.INSTANCE;
        }
        Intrinsics.checkNotNullParameter((AnimatedContentTransitionScope) scope, "$this$AnimatedContent");
        // togetherWith runs the fade-in of the new content and the fade-out of the old at the same
        // time, rather than one after the other.
        return AnimatedContentKt.togetherWith(ComposeBridge.fadeIn(), ComposeBridge.fadeOut());
    }
}
