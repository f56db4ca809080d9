package app.ui3;

/**
 * Restart lambda for SizedCards.SizedCardItem. The field named shape holds the card model passed
 * as the second argument.
 */
public final class BannerLambda implements kc.p_2 {
    public final int kind;
    public final models.CardModel shape;
    public final boolean enabled;
    public final androidx.compose.ui.Modifier modifier;
    public final int flags;

    public BannerLambda(int kind, models.CardModel shape, boolean enabled, androidx.compose.ui.Modifier modifier, int changed) {
        this.kind = kind;
        this.shape = shape;
        this.enabled = enabled;
        this.modifier = modifier;
        this.flags = changed;
    }

    @Override
    public final Object k(Object object, Object object2) {
        Z.i_2 composer = (Z.i_2) object;
        ((Integer) object2).getClass();
        // The captured changed flags are kept, and bit 1 is OR-ed in.
        int updateChangedFlags = Z.E0_2.c(this.flags | 1);
        boolean enabled = this.enabled;
        androidx.compose.ui.Modifier modifier = this.modifier;
        SizedCards.SizedCardItem(this.kind, this.shape, enabled, modifier, composer, updateChangedFlags);
        return Xb.y_2.a;
    }
}
