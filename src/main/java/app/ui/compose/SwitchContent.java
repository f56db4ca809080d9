package app.ui.compose;

import core.Unit;
import functions.Function0;
import functions.Function2;
import interactions.InteractionSource;
import internal.Lambda;
import runtime.ColumnStyle;
import runtime.Composer;

/**
 * Restart lambda that calls drawSwitch again with the captured enabled, checked, shape, progress
 * and interaction values.
 */
public final class SwitchContent extends Lambda implements Function2 {
    public final boolean enabled;
    public final boolean checked;
    public final ShapeState shape;
    public final Function0<Float> progress;
    public final InteractionSource interaction;
    public final int flags;

    public SwitchContent(boolean z, boolean z2, ShapeState shapeState, Function0 progressFunc, InteractionSource interactionSource, int changes) {
        this.enabled = z;
        this.checked = z2;
        this.shape = shapeState;
        this.progress = progressFunc;
        this.interaction = interactionSource;
        this.flags = changes;
        super(2);
    }

    @Override
    public final Object invoke(Object o, Object o1) {
        Composer composer = (Composer) o;
        ((Number) o1).intValue();
        // Bit 0 is set to force recomposition; the incoming changed value is read and ignored.
        int updatedFlags = ColumnStyle.updateChangedFlags(flags | 1);
        AppViewModel.drawSwitch(enabled, checked, shape, progress, interaction, composer, updatedFlags);
        return Unit.INSTANCE;
    }
}
