/*
 * Restart callback shared by two composables and chosen by the captured kind. Both branches use
 * updateChangedFlags(1) and the captured modifier.
 */
package app.ui3;

public final class PreviewLambda implements kotlin.jvm.functions.Function2 {
    public final int kind;
    public final androidx.compose.ui.Modifier modifier;

    /**
     * The argument order is modifier, an int, then kind. Only the modifier and kind are stored.
     */
    public PreviewLambda(androidx.compose.ui.Modifier modifier, int i, int kind) {
        this.kind = kind;
        this.modifier = modifier;
    }

    @Override
    public final Object invoke(Object object, Object object2) {
        int kind = this.kind;
        androidx.compose.runtime.Composer composer = (androidx.compose.runtime.Composer) object;
        ((Integer) object2).getClass();
        // Kind 0 shows ThemedIndicator. Any other kind shows ForgotPasswordStep2Content.
        switch (kind) {
            case 0: {
                // Both branches pass the fixed value 1 through updateChangedFlags, not the
                // caller's flags.
                int updateChangedFlags = androidx.compose.runtime.RecomposeScopeImplKt.updateChangedFlags(1);
                SizedCards.ThemedIndicator(this.modifier, composer, updateChangedFlags);
                return kotlin.Unit.INSTANCE;
            }
            default: {
                int updateChangedFlags = androidx.compose.runtime.RecomposeScopeImplKt.updateChangedFlags(1);
                auth.ForgotPasswordScreens.ForgotPasswordStep2Content(this.modifier, composer, updateChangedFlags);
                return kotlin.Unit.INSTANCE;
            }
        }
    }
}
