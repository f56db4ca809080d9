package app.navigation;

import app.core.AnimationSpecs;
import app.core.RepeatMode;
import app.runtime.StructuralEquality;
import app.util.CoreUtils;
import kotlin.jvm.functions.Function0;

/**
 * Variant 0 creates a state holder starting at Idle under structural equality. Other values build
 * an endlessly repeating tween in reverse mode.
 */
public final class ConfigurationFactory implements Function0 {
    public final int variant;

    public ConfigurationFactory(int variant) {
        this.variant = variant;
    }

    @Override
    public final Object invoke() {
        switch (this.variant) {
            case 0:
                return CoreUtils.createStateHolder(PlaybackState.Idle.INSTANCE, StructuralEquality.INSTANCE);
            default:
                return AnimationSpecs.infiniteRepeatable(AnimationSpecs.tween(600, 200, null, 4), RepeatMode.Reverse, 4);
        }
    }
}
