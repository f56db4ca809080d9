/*
 * Wraps one button label composable in a ComposableLambdaImpl during class initialisation, so
 * every use shares one instance. The label draws an upper-cased string resource inside a RowScope
 * through ComposeBridge.Text.
 */
package app.login;

import androidx.compose.foundation.layout.RowScope;
import androidx.compose.runtime.Composer;
import androidx.compose.runtime.internal.ComposableLambdaImpl;
import androidx.compose.ui.res.StringResources_androidKt;

import compose.bridge.ComposeBridge;
import kotlin.Unit;
import kotlin.jvm.functions.Function3;
import kotlin.jvm.internal.Intrinsics;
import java.util.Locale;

public final class DialogComposables {
    public static final ComposableLambdaImpl confirmButtonLabelLambda;

    static {
        ConfirmButtonLabel confirmButtonLabel = ConfirmButtonLabel.INSTANCE;
        confirmButtonLabelLambda = new ComposableLambdaImpl(1987163007, false, confirmButtonLabel);
    }

    public static final class ConfirmButtonLabel implements Function3 {
        public static final ConfirmButtonLabel INSTANCE = new ConfirmButtonLabel();

        @Override
        public final Object invoke(Object obj, Object obj2, Object obj3) {
            RowScope buttonScope = (RowScope) obj;
            Composer composer = (Composer) obj2;
            int intValue = ((Number) obj3).intValue();
            Intrinsics.checkNotNullParameter(buttonScope, "$this$PrimaryButton");
            // The group is skipped only when the mask's bits 0 and 4 read exactly 16 and the
            // composer is skipping. Any other mask, such as 0 or 17, redraws the label.
            if ((intValue & 0x11) == 16 && composer.getSkipping()) {
                composer.skipToGroupEnd();
            } else {
                String label;
                // The string is upper-cased with Locale.ROOT, so the result does not follow the
                // device locale's case rules. RetryLabel and ResendLabel use the same resource id.
                Intrinsics.checkNotNullExpressionValue(label = StringResources_androidKt.stringResource(2131821625, composer, 0).toUpperCase(Locale.ROOT), "toUpperCase(...)");
                ComposeBridge.Text(label, ComposeBridge.unspecifiedColor(), null, composer, 0);
            }
            return Unit.INSTANCE;
        }
    }
}
