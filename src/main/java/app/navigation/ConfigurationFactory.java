/*
 * Supplies initial values by variant. Variant 0 creates a snapshot state that starts at
 * PlaybackState.Idle, and any other variant builds an endlessly repeating animation spec.
 */
package app.navigation;

import androidx.compose.animation.core.AnimationSpecKt;
import androidx.compose.animation.core.EasingKt;
import androidx.compose.animation.core.RepeatMode;
import androidx.compose.runtime.SnapshotStateKt;
import app.util4.PlaybackState;
import compose.bridge.ComposeBridge;
import kotlin.jvm.functions.Function0;

public final class ConfigurationFactory implements Function0 {
    public final int variant;

    public ConfigurationFactory(int variant) {
        this.variant = variant;
    }

    @Override
    public final Object invoke() {
        switch (this.variant) {
            case 0:
                // With structural equality, writing a value equal to the current one does not
                // trigger recomposition.
                return SnapshotStateKt.mutableStateOf(PlaybackState.Idle.INSTANCE, SnapshotStateKt.structuralEqualityPolicy());
            default:
                // Each pass is a 600 ms tween after a 200 ms delay with fast-out-slow-in easing,
                // and Reverse plays alternate passes backwards.
                return ComposeBridge.infiniteRepeatable(AnimationSpecKt.tween(600, 200, EasingKt.getFastOutSlowInEasing()), RepeatMode.Reverse);
        }
    }
}
