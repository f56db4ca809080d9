package app.imagecard;

import Z.E0_2;

public final class TitleLambda implements kc.p_2 {
    public final boolean enabled;
    public final ItemModel model;
    public final androidx.compose.ui.e_2 modifier;

    public TitleLambda(boolean enabled, ItemModel itemModel, androidx.compose.ui.e_2 modifier, int changed) {
        this.enabled = enabled;
        this.model = itemModel;
        this.modifier = modifier;
    }

    @Override
    public final Object k(Object composerArg, Object changedArg) {
        // The cast fails fast if changedArg is not an Integer; its value is otherwise ignored.
        Z.i_2 composer = (Z.i_2) composerArg;
        ((Integer) changedArg).getClass();
        // Re-invokes CardTitle with the same enabled flag, model and modifier that CardTitle
        // captured.
        ItemComposablesKt.CardTitle(this.enabled, this.model, this.modifier, composer, E0_2.c(1));
        return Xb.y_2.a;
    }
}
