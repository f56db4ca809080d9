/*
 * Builds two shared composable bodies at class initialisation, each a singleton wrapped once in a
 * ComposableLambdaImpl. One draws an upper-cased string resource with ComposeBridge.Text in a
 * RowScope. The other draws another resource with the material Text in the theme's caption style
 * made bold, without upper-casing. Both skip their work only when the change mask and a skipping
 * composer allow it.
 */
package app.login;

import androidx.compose.foundation.layout.RowScope;
import androidx.compose.runtime.Composer;
import androidx.compose.material.TextKt;
import androidx.compose.material.Typography;
import androidx.compose.material.TypographyKt;
import androidx.compose.ui.Modifier;
import androidx.compose.ui.text.TextStyle;
import androidx.compose.ui.text.font.FontWeight;
import androidx.compose.runtime.internal.ComposableLambdaImpl;
import androidx.compose.ui.res.StringResources_androidKt;

import compose.bridge.ComposeBridge;
import kotlin.Unit;
import kotlin.jvm.functions.Function3;
import kotlin.jvm.internal.Intrinsics;
import java.util.Locale;

public final class ResendComposables {
    public static final ComposableLambdaImpl resendLabelLambda;
    public static final ComposableLambdaImpl resendTextButtonLambda;

    static {
        ResendLabel resendLabel = ResendLabel.INSTANCE;
        resendLabelLambda = new ComposableLambdaImpl(1060656430, false, resendLabel);
        ResendTextButtonLabel resendTextButtonLabel = ResendTextButtonLabel.INSTANCE;
        resendTextButtonLambda = new ComposableLambdaImpl(339318805, false, resendTextButtonLabel);
    }

    public static final class ResendLabel implements Function3 {
        public static final ResendLabel INSTANCE = new ResendLabel();

        @Override
        public final Object invoke(Object obj, Object obj2, Object obj3) {
            RowScope buttonScope = (RowScope) obj;
            Composer composer = (Composer) obj2;
            int intValue = ((Number) obj3).intValue();
            Intrinsics.checkNotNullParameter(buttonScope, "$this$PrimaryButton");
            // Masking with 0x11 keeps bits 0 and 4. A mask of 16 with a skipping composer skips,
            // while 17, 0 or 1 all draw the label.
            if ((intValue & 0x11) == 16 && composer.getSkipping()) {
                composer.skipToGroupEnd();
            } else {
                String label;
                // Locale.ROOT keeps the result free of the device locale's case rules. RetryLabel
                // and ConfirmButtonLabel use this same resource id.
                Intrinsics.checkNotNullExpressionValue(label = StringResources_androidKt.stringResource(2131821625, composer, 0).toUpperCase(Locale.ROOT), "toUpperCase(...)");
                ComposeBridge.Text(label, ComposeBridge.unspecifiedColor(), null, composer, 0);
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
            // Throws if the RowScope receiver is null, before any style lookup.
            Intrinsics.checkNotNullParameter(buttonScope, "$this$TextButton");
            if ((intValue & 0x11) == 16 && composer.getSkipping()) {
                composer.skipToGroupEnd();
            } else {
                // The caption style is read from LocalTypography, the typography the enclosing
                // material theme provides. ComposeBridge.withFontWeight gives a variant of it with
                // FontWeight bold.
                TextStyle copy = ComposeBridge.withFontWeight(((Typography) composer.consume(TypographyKt.getLocalTypography())).getCaption(), FontWeight.Companion.getBold());
                // Unlike the other labels, this passes copy as its style.
                TextKt.Text(StringResources_androidKt.stringResource(2131821314, composer, 0), Modifier.Companion, copy, composer, 0);
            }
            return Unit.INSTANCE;
        }
    }
}
