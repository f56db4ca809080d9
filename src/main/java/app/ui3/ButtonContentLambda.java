package app.ui3;

import androidx.compose.ui.Modifier;
import base.Unit;
import compose.ContentLambda;
import functions.Function0;
import functions.Function2;
import layout.ContentPadding;
import runtime.ColumnStyle;
import runtime.Composer;

/**
 * Restart block for SliderActionButton. $onClick holds the label, $enabled the long value, $no the
 * padding and $interactionSource the slider state.
 */
public final class ButtonContentLambda implements Function2 {
    public final ContentLambda $action;
    public final long $enabled;
    public final ScrollableSliderState $interactionSource;
    public final Modifier.Companion $modifier;
    public final Function0 $multiple;
    public final ContentPadding $no;
    public final String $onClick;

    public ButtonContentLambda(Function0 function, String label, Modifier.Companion modifier, ContentLambda content, long value, ContentPadding padding, ScrollableSliderState sliderState, int changed) {
        this.$multiple = function;
        this.$onClick = label;
        this.$modifier = modifier;
        this.$action = content;
        this.$enabled = value;
        this.$no = padding;
        this.$interactionSource = sliderState;
    }

    @Override // functions.Function2
    public final Object invoke(Object obj, Object obj2) {
        Composer composer = (Composer) obj;
        ((Integer) obj2).getClass();
        // The constructor drops its changed argument, so only the force bit is passed and every
        // parameter slot is left for the callee to check.
        int $changed = ColumnStyle.updateChangedFlags(1);
        ScrollableSliderKt.SliderActionButton(this.$multiple, this.$onClick, this.$modifier, this.$action, this.$enabled, this.$no, this.$interactionSource, composer, $changed);
        return Unit.INSTANCE;
    }
}
