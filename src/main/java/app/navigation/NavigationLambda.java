package app.navigation;

import androidx.compose.animation.AnimatedContentKt;
import androidx.compose.animation.AnimatedContentTransitionScope;

import compose.bridge.ComposeBridge;

import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Intrinsics;

/**
 * Transition specs by kind; kind 2 is the filter bar's clear button: the new content fades in as
 * the old fades out.
 */
public final class NavigationLambda implements Function1 {
    public final int kind;

    public NavigationLambda(int kind) {
        this.kind = kind;
    }

    @Override
    public final Object invoke(Object scope) {
        Intrinsics.checkNotNullParameter((AnimatedContentTransitionScope) scope, "$this$AnimatedContent");
        return AnimatedContentKt.togetherWith(ComposeBridge.fadeIn(), ComposeBridge.fadeOut());
    }
}
