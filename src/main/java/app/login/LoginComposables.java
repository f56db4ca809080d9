package app.login;

import android.view.View;
import androidx.compose.foundation.layout.RowScope;
import androidx.compose.runtime.Composer;
import androidx.compose.ui.Modifier;
import kotlin.Unit;
import kotlin.jvm.functions.Function2;
import kotlin.jvm.functions.Function3;
import kotlin.jvm.internal.Intrinsics;
import java.util.Locale;
import java.util.WeakHashMap;

/**
 * Every lambda is created once in the static initializer around a stateless singleton, so all
 * callers share one instance.
 */
public final class LoginComposables {
    public static final h0.a_2 insetsContentLambda;

    static {
        InsetsContent insetsContent = InsetsContent.INSTANCE;
        insetsContentLambda = new h0.a_2(1727364500, insetsContent, false);
        PrimaryButtonLabel primaryButtonLabel = PrimaryButtonLabel.INSTANCE;
        primaryButtonLabelLambda = new h0.a_2(392255569, primaryButtonLabel, false);
    }

    /**
     * Assigned in the static block above; having no initializer of its own, it keeps that value.
     */
    public static final h0.a_2 primaryButtonLabelLambda;

    public static final class InsetsContent implements Function2 {
        public static final InsetsContent INSTANCE = new InsetsContent();

        @Override
        public final Object invoke(Object obj, Object obj2) {
            Composer composer = (Composer) obj;
            // Bit 0 forces rendering: flags 2 may skip (2 & 3 = 2), while flags 3 never do.
            if ((((Number) obj2).intValue() & 3) == 2 && composer.getSkipping()) {
                composer.skipToGroupEnd();
            } else {
                Modifier modifier = androidx.compose.foundation.layout.i_2.a;
                WeakHashMap<View, G.J0_2> viewMap = G.J0_2.v;
                G.J0_2 insets = G.J0_2.a_2.c(composer);
                // Spacer sized by the window insets
                B.C0_2.a(composer, modifier.then(new G.z_2(insets.g)));
            }
            return Unit.INSTANCE;
        }
    }

    public static final class PrimaryButtonLabel implements Function3 {
        public static final PrimaryButtonLabel INSTANCE = new PrimaryButtonLabel();

        @Override
        public final Object invoke(Object obj, Object obj2, Object obj3) {
            RowScope buttonScope = (RowScope) obj;
            Composer composer = (Composer) obj2;
            int intValue = ((Number) obj3).intValue();
            Intrinsics.checkNotNullParameter(buttonScope, "$this$PrimaryButton");
            // Skips only when bit 0 is clear and bit 4 is set: 16 & 0x11 = 16 may skip, while 17
            // never does.
            if ((intValue & 0x11) == 16 && composer.getSkipping()) {
                composer.skipToGroupEnd();
            } else {
                String label;
                // Locale.ROOT makes the upper-casing device-independent; a Turkish default locale
                // would turn "i" into "İ".
                Intrinsics.checkNotNullExpressionValue(label = G.T0_2.l(2131821303, composer).toUpperCase(Locale.ROOT), "toUpperCase(...)");
                T.W3_2.b(label, null, 0L, 0L, null, 0L, null, 0L, 0, false, 0, 0, null, null, composer, 0, 0, 131070);
            }
            return Unit.INSTANCE;
        }
    }
}
