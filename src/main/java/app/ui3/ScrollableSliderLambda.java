package app.ui3;

import androidx.compose.ui.Modifier;
import base.Unit;
import compose.ContentLambda;
import functions.Function2;
import layout.ContentPadding;
import runtime.ColumnStyle;
import runtime.Composer;

/**
 * Restart block for ScrollableSlider. Go by the constructor, not the field names: $state holds the
 * modifier, $time the padding, $value the slider state and $width the last content slot.
 */
public final class ScrollableSliderLambda implements Function2 {
    public final int $$default;
    public final int $$dirty;
    public final ContentLambda $leading;
    public final long $shape;
    public final Modifier $state;
    public final ContentPadding $time;
    public final ContentLambda $trailing;
    public final ScrollableSliderState $value;
    public final ContentLambda $width;

    public ScrollableSliderLambda(Modifier modifier, ContentLambda leading, long shape, ContentPadding padding, ContentLambda trailing, ScrollableSliderState sliderState, ContentLambda width, int dirty, int defaults) {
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

    @Override // functions.Function2
    public final Object invoke(Object obj, Object obj2) {
        Composer composer = (Composer) obj;
        ((Integer) obj2).getClass();
        // Arguments keep the constructor order. The defaults mask is forwarded unchanged, and bit
        // 1 forces the call.
        ScrollableSliderKt.ScrollableSlider(this.$state, this.$leading, this.$shape, this.$time, this.$trailing, this.$value, this.$width, composer, ColumnStyle.updateChangedFlags(this.$$dirty | 1), this.$$default);
        return Unit.INSTANCE;
    }
}
