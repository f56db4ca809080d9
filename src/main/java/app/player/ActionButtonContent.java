/*
 * Restart callback for ActionButton. Compose keeps it through updateScope and calls it with a
 * Composer to recompose only that button with the arguments it captured; the second argument is
 * ignored.
 */
package app.player;

import androidx.compose.runtime.Composer;
import androidx.compose.runtime.RecomposeScopeImplKt;
import androidx.compose.ui.graphics.painter.Painter;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function2;

public final class ActionButtonContent implements Function2 {
    public final Painter icon;
    public final androidx.compose.ui.Modifier modifier;
    public final String text;
    public final Function0 onClick;
    public final int changed;
    public final int flags;

    public ActionButtonContent(int changed, int flags, androidx.compose.ui.Modifier modifier, String text, Function0 onClick, Painter icon) {
        this.icon = icon;
        this.text = text;
        this.onClick = onClick;
        this.modifier = modifier;
        this.changed = changed;
        this.flags = flags;
    }

    @Override
    public final Object invoke(Object $composer, Object newGraphRoot) {
        Composer $composer2 = (Composer) $composer;
        // Bit 0 is ORed in before updateChangedFlags, so the rerun is forced to execute the body
        // instead of skipping. flags is passed unchanged, so an omitted modifier stays defaulted.
        int $$dirty = RecomposeScopeImplKt.updateChangedFlags(changed | 1);
        ActionButtonKt.ActionButton($$dirty, flags, $composer2, modifier, text, onClick, icon);
        return Unit.INSTANCE;
    }
}
