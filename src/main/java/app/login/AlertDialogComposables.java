/*
 * Holds four composable bodies for an alert dialog, each a singleton wrapped once in a
 * ComposableLambdaImpl during class initialisation, so every caller shares the same wrapper. Two
 * of them are button-row labels that receive a RowScope, a Composer and a change mask. The title
 * and message receive only a Composer and a mask. Each body draws one string resource through
 * ComposeBridge.Text with an unspecified colour, unless the mask and a skipping composer let the
 * group be skipped.
 */
package app.login;

import androidx.compose.foundation.layout.RowScope;
import androidx.compose.runtime.Composer;
import androidx.compose.runtime.internal.ComposableLambdaImpl;
import androidx.compose.ui.res.StringResources_androidKt;

import compose.bridge.ComposeBridge;
import kotlin.Unit;
import kotlin.jvm.functions.Function2;
import kotlin.jvm.functions.Function3;
import kotlin.jvm.internal.Intrinsics;
import java.util.Locale;

public final class AlertDialogComposables {
    public static final ComposableLambdaImpl dismissButtonLambda;
    public static final ComposableLambdaImpl primaryActionLambda;
    public static final ComposableLambdaImpl titleLambda;
    public static final ComposableLambdaImpl messageLambda;

    static {
        DismissButtonLabel dismissButtonLabel = DismissButtonLabel.INSTANCE;
        // Each wrapper gets its own fixed key and false as its second argument. Each wraps the
        // shared singleton instead of a new object.
        dismissButtonLambda = new ComposableLambdaImpl(-494835128, false, dismissButtonLabel);
        PrimaryActionLabel primaryActionLabel = PrimaryActionLabel.INSTANCE;
        primaryActionLambda = new ComposableLambdaImpl(-1022755318, false, primaryActionLabel);
        TitleText titleText = TitleText.INSTANCE;
        titleLambda = new ComposableLambdaImpl(958150365, false, titleText);
        MessageText messageText = MessageText.INSTANCE;
        messageLambda = new ComposableLambdaImpl(1626614082, false, messageText);
    }

    public static final class DismissButtonLabel implements Function3 {
        public static final DismissButtonLabel INSTANCE = new DismissButtonLabel();

        @Override
        public final Object invoke(Object obj, Object obj2, Object obj3) {
            RowScope buttonScope = (RowScope) obj;
            Composer composer = (Composer) obj2;
            int intValue = ((Number) obj3).intValue();
            // Throws if the RowScope receiver is null, before anything is drawn.
            Intrinsics.checkNotNullParameter(buttonScope, "$this$TextButton");
            // 0x11 is 17, so the test keeps bits 0 and 4 of the mask. A mask of 16 gives 16 and,
            // if the composer is also skipping, the group is skipped. A mask of 17 gives 17 and 0
            // gives 0, and both draw the label.
            if ((intValue & 0x11) == 16 && composer.getSkipping()) {
                composer.skipToGroupEnd();
            } else {
                ComposeBridge.Text(StringResources_androidKt.stringResource(2131821518, composer, 0), ComposeBridge.unspecifiedColor(), null, composer, 0);
            }
            return Unit.INSTANCE;
        }
    }

    public static final class PrimaryActionLabel implements Function3 {
        public static final PrimaryActionLabel INSTANCE = new PrimaryActionLabel();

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
                // Locale.ROOT makes the upper-casing independent of the device locale, so locales
                // with special case rules such as Turkish do not change letters like i.
                Intrinsics.checkNotNullExpressionValue(label = StringResources_androidKt.stringResource(2131821416, composer, 0).toUpperCase(Locale.ROOT), "toUpperCase(...)");
                ComposeBridge.Text(label, ComposeBridge.unspecifiedColor(), null, composer, 0);
            }
            return Unit.INSTANCE;
        }
    }

    public static final class TitleText implements Function2 {
        public static final TitleText INSTANCE = new TitleText();

        @Override
        public final Object invoke(Object obj, Object obj2) {
            Composer composer = (Composer) obj;
            // Function2 bodies test a two-bit mask. 2 & 3 is 2, which allows skipping when the
            // composer is skipping, while a mask of 3 or 0 leads to drawing the title.
            if ((((Number) obj2).intValue() & 3) == 2 && composer.getSkipping()) {
                composer.skipToGroupEnd();
            } else {
                ComposeBridge.Text(StringResources_androidKt.stringResource(2131821310, composer, 0), ComposeBridge.unspecifiedColor(), null, composer, 0);
            }
            return Unit.INSTANCE;
        }
    }

    public static final class MessageText implements Function2 {
        public static final MessageText INSTANCE = new MessageText();

        @Override
        public final Object invoke(Object obj, Object obj2) {
            Composer composer = (Composer) obj;
            // Same test as the title: only a mask whose two low bits equal 2, together with a
            // skipping composer, suppresses the message.
            if ((((Number) obj2).intValue() & 3) == 2 && composer.getSkipping()) {
                composer.skipToGroupEnd();
            } else {
                ComposeBridge.Text(StringResources_androidKt.stringResource(2131821308, composer, 0), ComposeBridge.unspecifiedColor(), null, composer, 0);
            }
            return Unit.INSTANCE;
        }
    }
}
