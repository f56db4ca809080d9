/*
 * Wraps one button label body in a shared ComposableLambdaImpl when the class initialises. The
 * label upper-cases a string resource with Locale.ROOT and draws it through ComposeBridge.Text
 * with an unspecified colour.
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

public final class RetryComposables {
    public static final ComposableLambdaImpl retryLambda;

    static {
        RetryLabel retryLabel = RetryLabel.INSTANCE;
        retryLambda = new ComposableLambdaImpl(-1068631248, false, retryLabel);
    }

    public static final class RetryLabel implements Function3 {
        public static final RetryLabel INSTANCE = new RetryLabel();

        @Override
        public final Object invoke(Object obj, Object obj2, Object obj3) {
            RowScope buttonScope = (RowScope) obj;
            Composer composer = (Composer) obj2;
            int intValue = ((Number) obj3).intValue();
            Intrinsics.checkNotNullParameter(buttonScope, "$this$PrimaryButton");
            // With 0x11 as the mask, only a value of 16 together with a skipping composer skips;
            // 0, 1 or 17 draw the label again.
            if ((intValue & 0x11) == 16 && composer.getSkipping()) {
                composer.skipToGroupEnd();
            } else {
                String label;
                // Uses the same resource id as ConfirmButtonLabel and ResendLabel, upper-cased
                // independently of the device locale.
                Intrinsics.checkNotNullExpressionValue(label = StringResources_androidKt.stringResource(2131821625, composer, 0).toUpperCase(Locale.ROOT), "toUpperCase(...)");
                ComposeBridge.Text(label, ComposeBridge.unspecifiedColor(), null, composer, 0);
            }
            return Unit.INSTANCE;
        }
    }
}
