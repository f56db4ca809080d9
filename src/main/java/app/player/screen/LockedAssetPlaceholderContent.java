package app.player.screen;

import Z.E0_2;

import eu.obvano.core.model.LockedAssetPlaceholder;

/**
 * Holds the arguments of one showPlaceholder call so that k can repeat it with a new composer.
 */
public final class LockedAssetPlaceholderContent implements kc.p_2 {
    public final int changed;
    public final androidx.compose.ui.e_2 modifier;
    public final kc.p_2 onClick;
    public final LockedAssetPlaceholder placeholder;

    public LockedAssetPlaceholderContent(LockedAssetPlaceholder placeholder, androidx.compose.ui.e_2 modifier, kc.p_2 onClick, int changed) {
        this.placeholder = placeholder;
        this.modifier = modifier;
        this.onClick = onClick;
        this.changed = changed;
    }

    @Override
    public final Object k(Object obj, Object obj2) {
        ((Number) obj2).intValue();
        Z.i_2 composer = (Z.i_2) obj;
        // obj2 is ignored. Bit 0 is forced on before E0_2.c, so changed 6 becomes 7.
        int updatedChanged = E0_2.c(this.changed | 1);
        LockedAssetPlaceholderView.showPlaceholder(this.placeholder, this.modifier, this.onClick, composer, updatedChanged);
        return Xb.y_2.a;
    }
}
