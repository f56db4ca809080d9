/*
 * Draws one fixed icon resource with no content description, tinted with the scheme's unselected
 * color, as the body of a two-argument composable lambda.
 */
package app.ui3;

import androidx.compose.runtime.Composer;
import androidx.compose.ui.Modifier;
import androidx.compose.ui.res.PainterResources_androidKt;
import compose.bridge.ComposeBridge;
import kotlin.Unit;
import kotlin.jvm.functions.Function2;

public final class CloseIconContent implements Function2 {
    public static final CloseIconContent instance = new CloseIconContent();

    @Override
    public final Object invoke(Object obj, Object obj2) {
        Composer composer = (Composer) obj;
        // Drawing is skipped only when the flags' low two bits are exactly 2 and the composer is
        // skipping; flags of 3, for example, still draw.
        if ((((Number) obj2).intValue() & 3) != 2 || !composer.getSkipping()) {
            // The tint is the scheme's unselected color, fetched on every pass; the flags 48 and 4
            // are fixed.
            ComposeBridge.Icon(PainterResources_androidKt.painterResource(2131231037, composer, 0), null, Modifier.Companion, ComposeBridge.unselectedColor(composer, 0), composer, 48);
        } else {
            composer.skipToGroupEnd();
        }
        return Unit.INSTANCE;
    }
}
