package app.saved;

import graphics.Colors;
import icons.ButtonIcons;
import internal.Intrinsics;
import layout.RowScope;
import material.IconComposables;
import stdlib.Unit;
import androidx.compose.runtime.Composer;
import androidx.compose.ui.Modifier;
import kotlin.jvm.functions.Function3;

/**
 * Stateless button content, so a single shared instance is enough.
 */
public final class ButtonIconContent implements Function3 {
    public static final ButtonIconContent INSTANCE = new ButtonIconContent();

    @Override
    public final Object invoke(Object obj, Object obj2, Object obj3) {
        RowScope rowScope = (RowScope) obj;
        Composer composer = (Composer) obj2;
        int changed = ((Number) obj3).intValue();
        Intrinsics.checkNotNullParameter(rowScope, "$this$Button");
        // The row scope is never read, so only bit 0 and the 16 bit decide whether to skip.
        if ((changed & 17) == 16 && composer.getSkipping()) {
            composer.skipToGroupEnd();
        } else {
            Modifier modifier = androidx.compose.foundation.layout.i_2.l(Modifier.Companion, 24);
            IconComposables.iconVector(ButtonIcons.icon(), null, modifier, Colors.ICON_TINT, composer, 3504, 0);
        }
        return Unit.INSTANCE;
    }
}
