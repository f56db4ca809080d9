/*
 * A stateless Function2 that draws a fixed drawable resource through ComposeBridge.defaultTintIcon
 * with no content description, unless Compose allows it to skip.
 */
package app.imagecard;

import androidx.compose.runtime.Composer;
import kotlin.Unit;
import kotlin.jvm.functions.Function2;

public final class FallbackIconLambda implements Function2 {
    /**
     * The lambda captures nothing, so this one shared object serves every call site.
     */
    public static final FallbackIconLambda instance = new FallbackIconLambda();

    @Override
    public final Object invoke(Object composerArg, Object changedArg) {
        Composer composer = (Composer) composerArg;
        // The icon is skipped only when the low two bits of changedArg are 2 and composer.getSkipping()
        // agrees.
        if ((((Number) changedArg).intValue() & 3) == 2 && composer.getSkipping()) {
            composer.skipToGroupEnd();
        } else {
            // The painter is loaded with changed 0; the icon call gets 48 as its changed mask and
            // null as its description.
            compose.bridge.ComposeBridge.defaultTintIcon(androidx.compose.ui.res.PainterResources_androidKt.painterResource(2131231011, composer, 0), null, composer, 48);
        }
        return Unit.INSTANCE;
    }
}
