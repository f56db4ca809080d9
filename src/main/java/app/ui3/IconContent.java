/*
 * Draws one fixed icon resource with the default tint and no content description, sized through
 * ComposeBridge.size with 24 and 32.
 */
package app.ui3;

import androidx.compose.runtime.Composer;
import androidx.compose.ui.Modifier;
import androidx.compose.ui.res.PainterResources_androidKt;
import compose.bridge.ComposeBridge;
import kotlin.Unit;
import kotlin.jvm.functions.Function2;

public final class IconContent implements Function2 {
    public static final IconContent instance = new IconContent();

    @Override
    public final Object invoke(Object obj, Object obj2) {
        Composer composer = (Composer) obj;
        // The body runs unless the incoming flags' low two bits equal 2 while the composer is
        // skipping, in which case the whole group is skipped.
        if ((((Number) obj2).intValue() & 3) != 2 || !composer.getSkipping()) {
            Modifier iconModifier = ComposeBridge.size(Modifier.Companion, 24, 32);
            ComposeBridge.defaultTintIcon(PainterResources_androidKt.painterResource(2131231045, composer, 0), null, iconModifier, composer, 432);
        } else {
            composer.skipToGroupEnd();
        }
        return Unit.INSTANCE;
    }
}
