/*
 * Stores the arguments of one HomeComposables.ScrollableSlider call and repeats it when Compose
 * invokes the lambda with a Composer, so the slider can restart on its own. The three
 * ComposableLambda slots, the long, the insets and the slider state are passed back unchanged.
 */
package app.ui3;

import androidx.compose.foundation.layout.WindowInsets;
import androidx.compose.runtime.Composer;
import androidx.compose.runtime.RecomposeScopeImplKt;
import androidx.compose.runtime.internal.ComposableLambda;
import androidx.compose.ui.Modifier;
import kotlin.Unit;
import kotlin.jvm.functions.Function2;

public final class ScrollableSliderLambda implements Function2 {
    public final int $$default;
    public final int $$dirty;
    public final ComposableLambda $leading;
    public final long $shape;
    public final Modifier $state;
    public final WindowInsets $time;
    public final ComposableLambda $trailing;
    public final ScrollableSliderState $value;
    public final ComposableLambda $width;

    /**
     * The field names don't match their contents: $state holds the Modifier, $time the
     * WindowInsets padding, $value the slider state and $width the third composable slot.
     */
    public ScrollableSliderLambda(Modifier modifier, ComposableLambda leading, long shape, WindowInsets padding, ComposableLambda trailing, ScrollableSliderState sliderState, ComposableLambda width, int dirty, int defaults) {
        this.$state = modifier;
        this.$leading = leading;
        this.$shape = shape;
        this.$time = padding;
        this.$trailing = trailing;
        this.$value = sliderState;
        this.$width = width;
        this.$$dirty = dirty;
        this.$$default = defaults;
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {
        Composer composer = (Composer) obj;
        ((Integer) obj2).getClass();
        // Arguments go back in constructor order. The dirty flags get force bit 1 and pass through
        // updateChangedFlags, while the defaults mask is passed unchanged.
        HomeComposables.ScrollableSlider(this.$state, this.$leading, this.$shape, this.$time, this.$trailing, this.$value, this.$width, composer, RecomposeScopeImplKt.updateChangedFlags(this.$$dirty | 1), this.$$default);
        return Unit.INSTANCE;
    }
}
