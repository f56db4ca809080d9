package app.player.screen;

import androidx.compose.runtime.Composer;
import androidx.compose.runtime.RecomposeScopeImplKt;
import androidx.compose.ui.Modifier;

import eu.obvano.core.model.LockedAssetPlaceholder;

import kotlin.Unit;
import kotlin.jvm.functions.Function2;

/**
 * Holds the arguments of one showPlaceholder call so that invoke can repeat it with a new composer.
 */
public final class LockedAssetPlaceholderContent implements Function2 {
    public final int changed;
    public final Modifier modifier;
    public final Function2 onClick;
    public final LockedAssetPlaceholder placeholder;

    public LockedAssetPlaceholderContent(LockedAssetPlaceholder placeholder, Modifier modifier, Function2 onClick, int changed) {
        this.placeholder = placeholder;
        this.modifier = modifier;
        this.onClick = onClick;
        this.changed = changed;
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {
        ((Number) obj2).intValue();
        Composer composer = (Composer) obj;
        // obj2 is ignored. Bit 0 is forced on before updateChangedFlags, so changed 6 becomes 7.
        int updatedChanged = RecomposeScopeImplKt.updateChangedFlags(this.changed | 1);
        LockedAssetPlaceholderView.showPlaceholder(this.placeholder, this.modifier, this.onClick, composer, updatedChanged);
        return Unit.INSTANCE;
    }
}
