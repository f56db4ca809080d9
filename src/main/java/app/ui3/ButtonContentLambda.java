/*
 * Holds the arguments of one HomeComposables.RowSection call and repeats that call when invoked
 * with a Composer and an Integer. This lets Compose rerun the section by itself on recomposition.
 * The constructor only stores values, and invoke puts them back in RowSection's parameter order.
 */
package app.ui3;

import androidx.compose.foundation.layout.WindowInsets;
import androidx.compose.runtime.Composer;
import androidx.compose.runtime.RecomposeScopeImplKt;
import androidx.compose.runtime.internal.ComposableLambda;
import androidx.compose.ui.Modifier;
import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function2;

/**
 * Restart block for SliderActionButton (HomeComposables.RowSection, the same bar). $onClick holds the label, $enabled the long value, $no the
 * padding and $interactionSource the slider state.
 */
public final class ButtonContentLambda implements Function2 {
    public final ComposableLambda $action;
    public final long $enabled;
    public final ScrollableSliderState $interactionSource;
    public final Modifier.Companion $modifier;
    public final Function0 $multiple;
    public final WindowInsets $no;
    public final String $onClick;

    /**
     * The trailing int is not stored, so only the seven argument fields reach invoke.
     */
    public ButtonContentLambda(Function0 function, String label, Modifier.Companion modifier, ComposableLambda content, long value, WindowInsets padding, ScrollableSliderState sliderState, int changed) {
        this.$multiple = function;
        this.$onClick = label;
        this.$modifier = modifier;
        this.$action = content;
        this.$enabled = value;
        this.$no = padding;
        this.$interactionSource = sliderState;
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {
        Composer composer = (Composer) obj;
        ((Integer) obj2).getClass();
        // The flags come from the constant 1, not from the constructor. In Compose's encoding this
        // sets only the force bit and leaves every parameter's bits at 0 (uncertain), so
        // RowSection compares each argument itself.
        int $changed = RecomposeScopeImplKt.updateChangedFlags(1);
        // The label goes first and the Function0 second, the reverse of the constructor's order.
        HomeComposables.RowSection(this.$onClick, this.$multiple, this.$modifier, this.$action, this.$enabled, this.$no, this.$interactionSource, composer, $changed, 0);
        return Unit.INSTANCE;
    }
}
