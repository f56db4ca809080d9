/*
 * A capture-free singleton Function2 that draws a fixed drawable resource tinted white with no
 * content description, or skips when Compose allows.
 */
package app.imagecard;

import androidx.compose.runtime.Composer;
import kotlin.Unit;
import kotlin.jvm.functions.Function2;

public final class IconLambda implements Function2 {
    /**
     * Shared by every caller, since the lambda holds no state.
     */
    public static final IconLambda instance = new IconLambda();

    @Override
    public final Object invoke(Object composerArg, Object changedArg) {
        Composer composer = (Composer) composerArg;
        // The icon is skipped only when the low two bits of changedArg are 2 and composer.getSkipping()
        // agrees.
        if ((((Number) changedArg).intValue() & 3) == 2 && composer.getSkipping()) {
            composer.skipToGroupEnd();
        } else {
            // The painter is loaded with changed 0. It is drawn with a plain Modifier.Companion
            // and the ComposeBridge.white() tint, and 48 is the changed mask.
            compose.bridge.ComposeBridge.Icon(androidx.compose.ui.res.PainterResources_androidKt.painterResource(2131231246, composer, 0), null, androidx.compose.ui.Modifier.Companion, compose.bridge.ComposeBridge.white(), composer, 48);
        }
        return Unit.INSTANCE;
    }
}
