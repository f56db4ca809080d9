/*
 * Renders the label of a primary button inside its RowScope: one string resource, upper-cased,
 * drawn through ComposeBridge.Text with an unspecified color.
 */
package app.ui3;

import androidx.compose.foundation.layout.RowScope;
import androidx.compose.runtime.Composer;
import androidx.compose.ui.res.StringResources_androidKt;
import compose.bridge.ComposeBridge;
import kotlin.Unit;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.functions.Function3;

import java.util.Locale;

public final class PrimaryButtonContent implements Function3 {
    public static final PrimaryButtonContent instance = new PrimaryButtonContent();

    @Override
    public final Object invoke(Object obj, Object obj2, Object obj3) {
        String string;
        RowScope PrimaryButton = (RowScope) obj;
        Composer composer = (Composer) obj2;
        int changed = ((Number) obj3).intValue();
        // The row receiver must be non-null; a null throws before anything is composed.
        Intrinsics.checkNotNullParameter(PrimaryButton, "$this$PrimaryButton");
        // Mask 17 keeps bits 0 and 4. Only the value 16 while skipping reaches the else branch; 0,
        // 1 or 17 always emit the text.
        if ((changed & 17) != 16 || !composer.getSkipping()) {
            // Upper-casing with Locale.ROOT keeps the label the same whatever the device locale,
            // so a letter such as i is never mapped to a language-specific capital.
            string = StringResources_androidKt.stringResource(2131821647, composer, 0).toUpperCase(Locale.ROOT);
            Intrinsics.checkNotNullExpressionValue(string, "toUpperCase(...)");
            ComposeBridge.Text(string, ComposeBridge.unspecifiedColor(), null, composer, 0);
        } else {
            composer.skipToGroupEnd();
        }
        return Unit.INSTANCE;
    }
}
