package app.ui3;

/**
 * Restart lambda for SizedCards.SizedCard. The field named contentDescription holds the card model
 * that is passed as the second argument.
 */
public final class JoinedContentLambda implements kc.p_2 {
    public final int width;
    public final models.CardModel contentDescription;
    public final androidx.compose.ui.Modifier modifier;
    public final int flags;

    public JoinedContentLambda(int width, models.CardModel contentDescription, androidx.compose.ui.Modifier modifier1, int flags) {
        this.width = width;
        this.contentDescription = contentDescription;
        this.modifier = modifier1;
        this.flags = flags;
    }

    @Override
    public final Object k(Object object, Object object2) {
        Z.i_2 composer = (Z.i_2) object;
        ((Integer) object2).getClass();
        // The caller's flags are kept, and bit 1 is OR-ed in before they go to SizedCard.
        int updateChangedFlags = Z.E0_2.c(this.flags | 1);
        models.CardModel contentDescription = this.contentDescription;
        androidx.compose.ui.Modifier modifier = this.modifier;
        SizedCards.SizedCard(this.width, contentDescription, modifier, composer, updateChangedFlags);
        return Xb.y_2.a;
    }
}
