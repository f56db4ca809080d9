/*
 * Draws one AppIcon from a painter resource, through a single shared instance that holds no state.
 */
package app.ui2;

import androidx.compose.ui.res.PainterResources_androidKt;

import androidx.compose.runtime.Composer;

import app.ui.compose.AppIcon;

import kotlin.Unit;
import kotlin.jvm.functions.Function2;

public final class HeaderContent implements Function2 {
    public static final HeaderContent INSTANCE = new HeaderContent();

    @Override
    public final Object invoke(Object obj, Object obj2) {
        Composer composer = (Composer) obj;
        // Flags & 3 equal to 2 (bit 2 set, bit 1 clear), with skipping allowed, skip drawing;
        // otherwise the icon is drawn.
        if ((((Number) obj2).intValue() & 3) == 2 && composer.getSkipping()) {
            composer.skipToGroupEnd();
        } else {
            AppIcon.render(PainterResources_androidKt.painterResource(2131231264, composer, 0), null, null, 0L, composer, 48, 12);
        }
        return Unit.INSTANCE;
    }
}
