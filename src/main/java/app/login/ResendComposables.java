package app.login;

import androidx.compose.foundation.layout.RowScope;
import androidx.compose.runtime.Composer;
import kotlin.Unit;
import kotlin.jvm.functions.Function3;
import kotlin.jvm.internal.Intrinsics;
import java.util.Locale;

/**
 * Two shared label lambdas: an upper-cased primary button label and a text button label with a
 * modified style.
 */
public final class ResendComposables {
    public static final h0.a_2 resendLabelLambda;
    public static final h0.a_2 resendTextButtonLambda;

    static {
        ResendLabel resendLabel = ResendLabel.INSTANCE;
        resendLabelLambda = new h0.a_2(1060656430, resendLabel, false);
        ResendTextButtonLabel resendTextButtonLabel = ResendTextButtonLabel.INSTANCE;
        resendTextButtonLambda = new h0.a_2(339318805, resendTextButtonLabel, false);
    }

    public static final class ResendLabel implements Function3 {
        public static final ResendLabel INSTANCE = new ResendLabel();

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
                // Same id 2131821625 as RetryLabel and ConfirmButtonLabel. Locale.ROOT keeps the
                // upper-casing independent of the device locale.
                Intrinsics.checkNotNullExpressionValue(label = G.T0_2.l(2131821625, composer).toUpperCase(Locale.ROOT), "toUpperCase(...)");
                T.W3_2.b(label, null, 0L, 0L, null, 0L, null, 0L, 0, false, 0, 0, null, null, composer, 0, 0, 131070);
            }
            return Unit.INSTANCE;
        }
    }

    public static final class ResendTextButtonLabel implements Function3 {
        public static final ResendTextButtonLabel INSTANCE = new ResendTextButtonLabel();

        @Override
        public final Object invoke(Object obj, Object obj2, Object obj3) {
            RowScope buttonScope = (RowScope) obj;
            Composer composer = (Composer) obj2;
            int intValue = ((Number) obj3).intValue();
            Intrinsics.checkNotNullParameter(buttonScope, "$this$TextButton");
            if ((intValue & 0x11) == 16 && composer.getSkipping()) {
                composer.skipToGroupEnd();
            } else {
                // The style is taken from the value consumed at this point in composition, so it
                // follows what is provided there rather than being fixed.
                T0.F_2 copy = T0.F_2.a(((T.f4_2) composer.consume(T.g4_2.b)).l, 0L, 0L, Y0.B_2.E, null, 0L, 0L, null, null, 16777211);
                // Unlike the other labels, this passes copy instead of null, and passes 65534
                // (0xFFFE) where they pass 131070 (0x1FFFE).
                T.W3_2.b(G.T0_2.l(2131821314, composer), null, 0L, 0L, null, 0L, null, 0L, 0, false, 0, 0, null, copy, composer, 0, 0, 65534);
            }
            return Unit.INSTANCE;
        }
    }
}
