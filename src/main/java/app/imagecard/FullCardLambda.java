package app.imagecard;

import Z.E0_2;

public final class FullCardLambda implements kc.p_2 {
    public final ItemModel model;
    public final kc.a_2 onClick;
    public final kc.l_2 onLongClick;
    public final kc.a_2 onAction;
    public final kc.l_2 onActionLongClick;
    public final androidx.compose.ui.e_2 modifier;
    public final boolean enabled;
    public final int flags;
    public final int extraFlags;

    /**
     * The callbacks are stored as given and passed to FullCard in the same order as its
     * parameters.
     */
    public FullCardLambda(ItemModel itemModel, kc.a_2 onClick, kc.l_2 onLongClick, kc.a_2 onAction, kc.l_2 onActionLongClick, androidx.compose.ui.e_2 modifier, boolean enabled, int flags, int extraFlags) {
        this.model = itemModel;
        this.onClick = onClick;
        this.onLongClick = onLongClick;
        this.onAction = onAction;
        this.onActionLongClick = onActionLongClick;
        this.modifier = modifier;
        this.enabled = enabled;
        this.flags = flags;
        this.extraFlags = extraFlags;
    }

    @Override
    public final Object k(Object composerArg, Object changedArg) {
        Z.i_2 composer = (Z.i_2) composerArg;
        ((Integer) changedArg).getClass();
        // Forwards flags with bit 1 set through E0_2.c; extraFlags is forwarded unchanged.
        ImageCardLambdas.FullCard(this.model, this.onClick, this.onLongClick, this.onAction, this.onActionLongClick, this.modifier, this.enabled, composer, E0_2.c(this.flags | 1), this.extraFlags);
        return Xb.y_2.a;
    }
}
