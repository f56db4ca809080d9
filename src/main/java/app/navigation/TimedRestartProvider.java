package app.navigation;

import androidx.compose.animation.core.AnimationSpecKt;
import androidx.compose.animation.core.EasingKt;
import androidx.compose.animation.core.RepeatMode;
import androidx.compose.runtime.SnapshotLongStateKt;
import compose.bridge.ComposeBridge;
import kotlin.jvm.functions.Function0;

/**
 * Variant 0 yields a state holding a zero delay (in milliseconds). Other values build an endlessly repeating tween that restarts
 * from the beginning each cycle.
 */
public final class TimedRestartProvider implements Function0 {
    public final int variant;

    public TimedRestartProvider(int variant) {
        this.variant = variant;
    }

    @Override
    public final Object invoke() {
        switch (this.variant) {
            case 0:
                return SnapshotLongStateKt.mutableLongStateOf(0L);
            default:
                return ComposeBridge.infiniteRepeatable(AnimationSpecKt.tween(1700, 200, EasingKt.getFastOutSlowInEasing()), RepeatMode.Restart);
        }
    }
}
