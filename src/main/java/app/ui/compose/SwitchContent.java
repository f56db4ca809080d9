/*
 * Restarts the switch drawing: it keeps the enabled and checked flags, shape state, progress
 * supplier, interaction source and flags of one AppViewModel.drawSwitch call, and repeats that
 * call with the Composer it is invoked with.
 */
package app.ui.compose;

import androidx.compose.foundation.interaction.InteractionSource;
import androidx.compose.runtime.Composer;
import androidx.compose.runtime.RecomposeScopeImplKt;
import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function2;
import kotlin.jvm.internal.Lambda;

public final class SwitchContent extends Lambda implements Function2 {
    public final boolean enabled;
    public final boolean checked;
    public final ShapeState shape;
    public final Function0<Float> progress;
    public final InteractionSource interaction;
    public final int flags;

    public SwitchContent(boolean z, boolean z2, ShapeState shapeState, Function0 progressFunc, InteractionSource interactionSource, int changes) {
        super(2);
        this.enabled = z;
        this.checked = z2;
        this.shape = shapeState;
        this.progress = progressFunc;
        this.interaction = interactionSource;
        this.flags = changes;
    }

    @Override
    public final Object invoke(Object o, Object o1) {
        Composer composer = (Composer) o;
        ((Number) o1).intValue();
        // The changed argument passed by the runtime is not used. The captured flags, with the
        // lowest bit set, are run through updateChangedFlags and given to drawSwitch.
        int updatedFlags = RecomposeScopeImplKt.updateChangedFlags(flags | 1);
        AppViewModel.drawSwitch(enabled, checked, shape, progress, interaction, composer, updatedFlags);
        return Unit.INSTANCE;
    }
}
