/*
 * Renders the same upper-cased string resource as the primary button's label, but as a plain
 * two-argument composable lambda without a row receiver.
 */
package app.ui3;

import androidx.compose.runtime.Composer;
import androidx.compose.ui.res.StringResources_androidKt;
import compose.bridge.ComposeBridge;
import kotlin.Unit;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.functions.Function2;

import java.util.Locale;

public final class SecondaryButtonContent implements Function2 {
    public static final SecondaryButtonContent instance = new SecondaryButtonContent();

    @Override
    public final Object invoke(Object obj, Object obj2) {
        String string;
        Composer composer = (Composer) obj;
        // Text is emitted unless the flags' low two bits are 2 while the composer is skipping;
        // Locale.ROOT keeps the capitals independent of the device language.
        if ((((Number) obj2).intValue() & 3) != 2 || !composer.getSkipping()) {
            string = StringResources_androidKt.stringResource(2131821647, composer, 0).toUpperCase(Locale.ROOT);
            Intrinsics.checkNotNullExpressionValue(string, "toUpperCase(...)");
            ComposeBridge.Text(string, ComposeBridge.unspecifiedColor(), null, composer, 0);
        } else {
            composer.skipToGroupEnd();
        }
        return Unit.INSTANCE;
    }
}
