/*
 * Creates two shared composable bodies at class initialisation. One is a full-width spacer whose
 * height follows the bottom navigation-bar inset; the other is a button label that draws an
 * upper-cased string resource inside a RowScope. Each singleton body is wrapped once in a
 * ComposableLambdaImpl with its own fixed key, and both check the change mask and the composer
 * before doing any work.
 */
package app.login;

import androidx.compose.foundation.layout.RowScope;
import androidx.compose.foundation.layout.SizeKt;
import androidx.compose.foundation.layout.SpacerKt;
import androidx.compose.foundation.layout.WindowInsetsHolder;
import androidx.compose.foundation.layout.WindowInsetsSizeKt;
import androidx.compose.runtime.Composer;
import androidx.compose.runtime.internal.ComposableLambdaImpl;
import androidx.compose.ui.res.StringResources_androidKt;

import compose.bridge.ComposeBridge;
import androidx.compose.ui.Modifier;
import kotlin.Unit;
import kotlin.jvm.functions.Function2;
import kotlin.jvm.functions.Function3;
import kotlin.jvm.internal.Intrinsics;
import java.util.Locale;

public final class LoginComposables {
    public static final ComposableLambdaImpl insetsContentLambda;

    static {
        InsetsContent insetsContent = InsetsContent.INSTANCE;
        insetsContentLambda = new ComposableLambdaImpl(1727364500, false, insetsContent);
        PrimaryButtonLabel primaryButtonLabel = PrimaryButtonLabel.INSTANCE;
        // This assigns primaryButtonLabelLambda, which is declared below the block. Java allows a
        // plain assignment to a static field before its declaration, though reading the field
        // there would not compile.
        primaryButtonLabelLambda = new ComposableLambdaImpl(392255569, false, primaryButtonLabel);
    }

    public static final ComposableLambdaImpl primaryButtonLabelLambda;

    public static final class InsetsContent implements Function2 {
        public static final InsetsContent INSTANCE = new InsetsContent();

        @Override
        public final Object invoke(Object obj, Object obj2) {
            Composer composer = (Composer) obj;
            // Only a mask whose two low bits are 2, for example 2 or 6, lets a skipping composer
            // skip. A mask of 3 or 0 always draws the spacer.
            if ((((Number) obj2).intValue() & 3) == 2 && composer.getSkipping()) {
                composer.skipToGroupEnd();
            } else {
                Modifier modifier = SizeKt.fillMaxWidth(Modifier.Companion, 1f);
                // The spacer fills the whole width, and its height is the bottom size of the
                // navigation-bar insets read from WindowInsetsHolder.
                WindowInsetsHolder insets = WindowInsetsHolder.Companion.current(composer, 0);
                // Spacer sized by the window insets
                SpacerKt.Spacer(modifier.then(WindowInsetsSizeKt.windowInsetsBottomHeight(Modifier.Companion, insets.getNavigationBars())), composer, 0);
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
            if ((intValue & 0x11) == 16 && composer.getSkipping()) {
                composer.skipToGroupEnd();
            } else {
                String label;
                // Locale.ROOT keeps the upper-casing independent of the device locale.
                Intrinsics.checkNotNullExpressionValue(label = StringResources_androidKt.stringResource(2131821303, composer, 0).toUpperCase(Locale.ROOT), "toUpperCase(...)");
                ComposeBridge.Text(label, ComposeBridge.unspecifiedColor(), null, composer, 0);
            }
            return Unit.INSTANCE;
        }
    }
}
