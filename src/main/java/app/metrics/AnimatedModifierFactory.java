package app.metrics;

import androidx.compose.animation.core.AnimationSpecKt;
import androidx.compose.animation.core.SpringSpec;
import androidx.compose.foundation.lazy.LazyItemScope;
import androidx.compose.runtime.Composer;
import androidx.compose.ui.Modifier;
import androidx.compose.ui.unit.IntOffset;
import androidx.compose.ui.unit.IntOffsetKt;

import androidx.media3.common.util.ListenerSet;
import androidx.media3.exoplayer.analytics.AnalyticsListener;

import kotlin.jvm.functions.Function2;

public final class AnimatedModifierFactory implements ListenerSet.Event {
    public static Modifier buildAnimatedModifier(LazyItemScope transition, Modifier modifier) {
        // The outer two specs are identical. Only the middle one carries the IntOffset value, and
        // all three use 400. Damping 1 is spring's default.
        SpringSpec defaultAnimationSpec = AnimationSpecKt.spring(1.0f, 400.0f, null);
        Object defaultFloatSpec = IntOffset.Companion;
        long floatSpec = IntOffsetKt.IntOffset(1, 1);
        return transition.animateItem(modifier, defaultAnimationSpec, AnimationSpecKt.spring(1.0f, 400.0f, (IntOffset) IntOffsetBox.boxIntOffset(floatSpec)), AnimationSpecKt.spring(1.0f, 400.0f, null));
    }

    /**
     * Stores blockKey as the remembered value and applies keyValue with content; the caller has
     * already checked that the node is new or its key changed.
     */
    public static void emitKeyedGroup(int blockKey, Composer composer, int content, Function2 keyValue) {
        composer.updateRememberedValue(Integer.valueOf(blockKey));
        composer.apply(Integer.valueOf(content), keyValue);
    }

    @Override
    public void invoke(Object listener) {
        AnalyticsListener callback = (AnalyticsListener) listener;
        callback.getClass();
    }
}
