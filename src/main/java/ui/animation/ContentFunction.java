package ui.animation;

import java.util.Map;

public final class ContentFunction implements kc.p_2 {
    public final qa.c_2 config;
    public final Map params;
    public final kc.l_2 onAction;
    public final qa.a_2 dialogState;
    public final int changed;
    public final int defaults;

    public ContentFunction(qa.c_2 config, Map params, kc.l_2 onAction, qa.a_2 dialogState, int changed, int defaults) {
        this.config = config;
        this.params = params;
        this.onAction = onAction;
        this.dialogState = dialogState;
        this.changed = changed;
        this.defaults = defaults;
    }

    @Override
    public final Object k(Object composerArg, Object changedArg) {
        Z.i_2 composer = (Z.i_2) composerArg;
        ((Integer) changedArg).getClass();
        // Bit 0 is set in the stored changed. defaults passes through unchanged, so defaulted
        // parameters are resolved again inside Content. The incoming int is only cast.
        int updatedChanged = Z.E0_2.c(this.changed | 1);
        ContentKt.Content(this.config, this.params, this.onAction, this.dialogState, composer, updatedChanged, this.defaults);
        return Xb.y_2.a;
    }
}
