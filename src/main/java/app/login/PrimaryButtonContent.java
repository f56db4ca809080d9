/*
 * Button content that shows one of two string resources in upper case: provider_showDeviceLimit
 * when isSecondary is true, and registration_button otherwise.
 */
package app.login;

import androidx.compose.foundation.layout.RowScope;
import androidx.compose.ui.res.StringResources_androidKt;
import compose.bridge.ComposeBridge;
import androidx.compose.runtime.Composer;
import eu.obvano.mobile.R;
import kotlin.Unit;
import kotlin.jvm.functions.Function3;
import kotlin.jvm.internal.Intrinsics;

import java.util.Locale;

public final class PrimaryButtonContent implements Function3 {
    public final boolean isSecondary;


    public PrimaryButtonContent(boolean isSecondary) {
        this.isSecondary = isSecondary;
    }


    @Override
    public final Object invoke(Object obj, Object obj2, Object obj3) {
        RowScope PrimaryButton = (RowScope) obj;
        Composer composer = (Composer) obj2;
        int intValue = ((Number) obj3).intValue();
        Intrinsics.checkNotNullParameter(PrimaryButton, "$this$PrimaryButton");
        // Skips when the change flags show nothing new and the composer can skip.
        if ((intValue & 17) == 16 && composer.getSkipping()) {
            composer.skipToGroupEnd();
        } else {
            // Locale.ROOT keeps upper-casing independent of the device language, so a letter such
            // as i maps the same way everywhere.
            String stringResource = StringResources_androidKt.stringResource(this.isSecondary ? R.string.provider_showDeviceLimit : R.string.registration_button, composer, 0).toUpperCase(Locale.ROOT);
            Intrinsics.checkNotNullExpressionValue(stringResource, "toUpperCase(...)");
            ComposeBridge.Text(stringResource, ComposeBridge.unspecifiedColor(), null, composer, 0);
        }
        return Unit.INSTANCE;
    }
}
