package app.navigation;

import app.common.Delays;
import app.core.AnimationSpecs;
import app.core.RepeatMode;
import kotlin.jvm.functions.Function0;

/**
 * Variant 0 yields a zero delay. Other values build an endlessly repeating tween that restarts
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
                return Delays.ofMillis(0L);
            default:
                return AnimationSpecs.infiniteRepeatable(AnimationSpecs.tween(1700, 200, null, 4), RepeatMode.Restart, 4);
        }
    }
}
