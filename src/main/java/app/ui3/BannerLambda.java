/*
 * Restart callback that runs SizedCards.SizedCard again with the captured kind, card size, enabled
 * flag and modifier. The caller's changed flags travel with it.
 */
package app.ui3;

/**
 * Restart lambda for SizedCards.SizedCardItem. The field named shape holds the card size passed
 * as the second argument.
 */
public final class BannerLambda implements kotlin.jvm.functions.Function2 {
    public final int kind;
    public final app.model.CardSize shape;
    public final boolean enabled;
    public final androidx.compose.ui.Modifier modifier;
    /**
     * These are the caller's changed flags. invoke ORs in bit 1 before passing them through
     * updateChangedFlags.
     */
    public final int flags;

    public BannerLambda(int kind, app.model.CardSize shape, boolean enabled, androidx.compose.ui.Modifier modifier, int changed) {
        this.kind = kind;
        this.shape = shape;
        this.enabled = enabled;
        this.modifier = modifier;
        this.flags = changed;
    }

    @Override
    public final Object invoke(Object object, Object object2) {
        androidx.compose.runtime.Composer composer = (androidx.compose.runtime.Composer) object;
        ((Integer) object2).getClass();
        int updateChangedFlags = androidx.compose.runtime.RecomposeScopeImplKt.updateChangedFlags(this.flags | 1);
        boolean enabled = this.enabled;
        androidx.compose.ui.Modifier modifier = this.modifier;
        // The Composer comes from the first argument. The second, an Integer, is only
        // type-checked.
        SizedCards.SizedCard(this.kind, this.shape, enabled, modifier, composer, updateChangedFlags);
        return kotlin.Unit.INSTANCE;
    }
}
