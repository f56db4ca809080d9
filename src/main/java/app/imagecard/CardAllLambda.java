package app.imagecard;

import Z.E0_2;

import media.ContentSource;
import media.ItemCategory;

public final class CardAllLambda implements kc.p_2 {
    public final boolean isSelected;
    public final boolean isEnabled;
    public final ContentSource type;
    public final ItemCategory state;
    public final String label;
    public final kc.l_2 onItemClick;
    public final kc.a_2 onDismiss;
    public final kc.l_2 onValueChange;
    public final androidx.compose.ui.e_2 modifier;
    public final int flags;

    /**
     * All arguments are kept in CardAll's parameter order so they can be passed back unchanged.
     */
    public CardAllLambda(boolean isSelected, boolean isEnabled, ContentSource contentSource, ItemCategory itemCategory, String label, kc.l_2 onItemClick, kc.a_2 onDismiss, kc.l_2 onValueChange, androidx.compose.ui.e_2 modifier, int flags) {
        this.isSelected = isSelected;
        this.isEnabled = isEnabled;
        this.type = contentSource;
        this.state = itemCategory;
        this.label = label;
        this.onItemClick = onItemClick;
        this.onDismiss = onDismiss;
        this.onValueChange = onValueChange;
        this.modifier = modifier;
        this.flags = flags;
    }

    @Override
    public final Object k(Object composerArg, Object changedArg) {
        Z.i_2 composer = (Z.i_2) composerArg;
        ((Integer) changedArg).getClass();
        // Forwards flags with bit 1 set through E0_2.c; the other nine values are passed exactly
        // as captured.
        ImageCardLambdas.CardAll(this.isSelected, this.isEnabled, this.type, this.state, this.label, this.onItemClick, this.onDismiss, this.onValueChange, this.modifier, composer, E0_2.c(this.flags | 1));
        return Xb.y_2.a;
    }
}
