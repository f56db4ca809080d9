package app.imagecard;

import Z.E0_2;

public final class CardBodyLambda implements kc.p_2 {
    public final boolean enabled;
    public final ItemModel model;
    public final kc.l_2 onItemClick;
    public final kc.a_2 onAction;
    public final kc.l_2 onActionLongClick;
    public final androidx.compose.ui.e_2 modifier;

    /**
     * changed is accepted but not stored; the restart below always passes E0_2.c(1).
     */
    public CardBodyLambda(boolean enabled, ItemModel itemModel, kc.l_2 onItemClick, kc.a_2 onAction, kc.l_2 onActionLongClick, androidx.compose.ui.e_2 modifier, int changed) {
        this.enabled = enabled;
        this.model = itemModel;
        this.onItemClick = onItemClick;
        this.onAction = onAction;
        this.onActionLongClick = onActionLongClick;
        this.modifier = modifier;
    }

    @Override
    public final Object k(Object composerArg, Object changedArg) {
        Z.i_2 composer = (Z.i_2) composerArg;
        ((Integer) changedArg).getClass();
        // Re-invokes CardBody with the same enabled flag, model, callbacks and modifier.
        ImageCardLambdas.CardBody(this.enabled, this.model, this.onItemClick, this.onAction, this.onActionLongClick, this.modifier, composer, E0_2.c(1));
        return Xb.y_2.a;
    }
}
