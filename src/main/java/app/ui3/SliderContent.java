package app.ui3;

import androidx.compose.foundation.lazy.LazyListState;
import androidx.compose.runtime.Composer;
import androidx.compose.runtime.RecomposeScopeImplKt;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function2;
import kotlin.Unit;

/**
 * Restart callback that calls LazyLoadTriggersEffect again with the captured slider state, change
 * callback and step count.
 */
public final class SliderContent implements Function2 {
    public final Function0<Unit> $onChange;
    public final LazyListState $sliderState;
    public final int $steps;
    public final int $$changed;

    public SliderContent(LazyListState lazyListState, Function0<Unit> function0, int i, int i2) {
        this.$sliderState = lazyListState;
        this.$onChange = function0;
        this.$steps = i;
        this.$$changed = i2;
    }

    @Override
    public final Object invoke(Object $composer, Object obj) {
        Composer $composer2 = (Composer) $composer;
        // Adding bit 1 to the changed flags forces that call to recompose.
        LazyLoadTriggersEffectKt.LazyLoadTriggersEffect(this.$sliderState, this.$onChange, this.$steps, $composer2, RecomposeScopeImplKt.updateChangedFlags(this.$$changed | 1));
        return Unit.INSTANCE;
    }
}
