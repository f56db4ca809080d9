package app.login;

import androidx.compose.foundation.layout.RowScope;
import androidx.compose.runtime.Composer;
import kotlin.Unit;
import kotlin.jvm.functions.Function3;
import kotlin.jvm.internal.Intrinsics;
import java.util.Locale;

/**
 * Holds one shared label lambda, built once from the RetryLabel singleton.
 */
public final class RetryComposables {
    public static final h0.a_2 retryLambda;

    static {
        RetryLabel retryLabel = RetryLabel.INSTANCE;
        retryLambda = new h0.a_2(-1068631248, retryLabel, false);
    }

    public static final class RetryLabel implements Function3 {
        public static final RetryLabel INSTANCE = new RetryLabel();

        @Override
        public final Object invoke(Object obj, Object obj2, Object obj3) {
            RowScope buttonScope = (RowScope) obj;
            Composer composer = (Composer) obj2;
            int intValue = ((Number) obj3).intValue();
            Intrinsics.checkNotNullParameter(buttonScope, "$this$PrimaryButton");
            if ((intValue & 0x11) == 16 && composer.getSkipping()) {
                composer.skipToGroupEnd();
            } else {
                String label;
                // Id 2131821625 is shared with ConfirmButtonLabel and ResendLabel. Upper-casing
                // with Locale.ROOT keeps the result independent of the device locale.
                Intrinsics.checkNotNullExpressionValue(label = G.T0_2.l(2131821625, composer).toUpperCase(Locale.ROOT), "toUpperCase(...)");
                T.W3_2.b(label, null, 0L, 0L, null, 0L, null, 0L, 0, false, 0, 0, null, null, composer, 0, 0, 131070);
            }
            return Unit.INSTANCE;
        }
    }
}
