/*
 * Composable content that draws a player icon from a drawable resource, tinted white.
 */
package app.player;

import androidx.compose.runtime.Composer;
import androidx.compose.ui.res.PainterResources_androidKt;

import compose.bridge.ComposeBridge;

import kotlin.Unit;
import kotlin.jvm.functions.Function2;

public final class PlaceholderIconContent implements Function2 {
    public static final PlaceholderIconContent INSTANCE = new PlaceholderIconContent();

    @Override
    public final Object invoke(Object obj, Object obj2) {
        Composer composer = (Composer) obj;
        // The body is skipped only when the low two bits of the changed flags equal 2 and the
        // composer allows skipping; otherwise the icon is drawn.
        if ((((Number) obj2).intValue() & 3) != 2 || !composer.getSkipping()) {
            ComposeBridge.playerIcon(PainterResources_androidKt.painterResource(2131231051, composer, 0), null, null, ComposeBridge.colorWhite(), composer, 3120);
        } else {
            composer.skipToGroupEnd();
        }
        return Unit.INSTANCE;
    }
}
