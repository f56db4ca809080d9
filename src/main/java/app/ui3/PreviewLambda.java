package app.ui3;

public final class PreviewLambda implements kc.p_2 {
    public final int kind;
    public final androidx.compose.ui.Modifier modifier;

    /**
     * The int i is dropped. The third argument selects the preview.
     */
    public PreviewLambda(androidx.compose.ui.Modifier modifier, int i, int kind) {
        this.kind = kind;
        this.modifier = modifier;
    }

    @Override
    public final Object k(Object object, Object object2) {
        int kind = this.kind;
        Z.i_2 composer = (Z.i_2) object;
        ((Integer) object2).getClass();
        // Kind 0 shows SizedCardsContent. Any other kind shows ForgotPasswordStep2Content.
        switch (kind) {
            case 0: {
                int updateChangedFlags = Z.E0_2.c(1);
                SizedCards.SizedCardsContent(this.modifier, composer, updateChangedFlags);
                return Xb.y_2.a;
            }
            default: {
                int updateChangedFlags = Z.E0_2.c(1);
                auth.ForgotPasswordScreens.ForgotPasswordStep2Content(this.modifier, composer, updateChangedFlags);
                return Xb.y_2.a;
            }
        }
    }
}
