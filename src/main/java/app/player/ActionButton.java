/*
 * Draws an icon button that calls onClick on a tap while enabled. It skips its body when Compose
 * reports all three arguments unchanged, and it registers a restart object so it can be recomposed
 * alone with the arguments it last had.
 */
package app.player;

import androidx.compose.runtime.Composer;
import androidx.compose.runtime.ScopeUpdateScope;
import androidx.compose.ui.Modifier;

import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function2;

/**
 * The player's plain action button that ClickableComposable restarts: an icon button running
 * [onClick] while [enabled]. Its caller gives no icon, so it shows the player's placeholder icon
 * (ComposableLambdas.placeholderIconLambda). A null modifier is the default one.
 */
public final class ActionButton {
    /** Parameter bits: modifier 2/4, onClick 16/32, enabled 128/256. */
    public static final void compose(int changed, Composer composer, Modifier modifier, Function0 onClick, boolean enabled) {
        Composer composer2 = composer.startRestartGroup(-1930652911);
        int dirty = changed;
        // A slot whose caller bits are zero is uncertain, so the composer compares the argument
        // itself and sets the changed or the same bit.
        if ((changed & 6) == 0) {
            dirty |= composer2.changed(modifier) ? 4 : 2;
        }
        if ((changed & 48) == 0) {
            dirty |= composer2.changedInstance(onClick) ? 32 : 16;
        }
        if ((changed & 384) == 0) {
            dirty |= composer2.changed(enabled) ? 256 : 128;
        }
        // Mask 147 keeps the force bit and each slot's low bit; 146 means all three are the same
        // and the run is not forced, which is the only case where skipping is allowed.
        if ((dirty & 147) != 146 || !composer2.getSkipping()) {
            androidx.compose.material.IconButtonKt.IconButton(onClick, modifier != null ? modifier : Modifier.Companion, enabled, null,
                    (Function2) ComposableLambdas.placeholderIconLambda, composer2, 24576, 8);
        } else {
            composer2.skipToGroupEnd();
        }
        ScopeUpdateScope scope = composer2.endRestartGroup();
        // A scope comes back only when this group can be recomposed on its own.
        if (scope != null) {
            scope.updateScope(new ClickableComposable(changed, modifier, onClick, enabled));
        }
    }
}
