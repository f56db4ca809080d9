package app.imagecard;

import Z.E0_2;

public final class ImageBodyLambda implements kc.p_2 {
    public final ItemModel model;
    public final androidx.compose.ui.e_2 modifier;

    public ImageBodyLambda(ItemModel itemModel, androidx.compose.ui.e_2 modifier, int changed) {
        this.model = itemModel;
        this.modifier = modifier;
    }

    @Override
    public final Object k(Object composerArg, Object changedArg) {
        // The cast fails fast if changedArg is not an Integer; its value is otherwise ignored.
        Z.i_2 composer = (Z.i_2) composerArg;
        ((Integer) changedArg).getClass();
        // Re-invokes CardImage with the model and modifier captured when CardImage stored this on
        // its scope.
        ItemComposablesKt.CardImage(this.model, this.modifier, composer, E0_2.c(1));
        return Xb.y_2.a;
    }
}
