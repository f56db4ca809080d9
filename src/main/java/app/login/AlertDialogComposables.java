package app.login;

import androidx.compose.foundation.layout.RowScope;
import androidx.compose.runtime.Composer;
import kotlin.Unit;
import kotlin.jvm.functions.Function2;
import kotlin.jvm.functions.Function3;
import kotlin.jvm.internal.Intrinsics;
import java.util.Locale;

/**
 * Four shared lambdas, each built once from its singleton. Button labels take a RowScope receiver;
 * title and message take none.
 */
public final class AlertDialogComposables {
    public static final h0.a_2 dismissButtonLambda;
    public static final h0.a_2 primaryActionLambda;
    public static final h0.a_2 titleLambda;
    public static final h0.a_2 messageLambda;

    static {
        DismissButtonLabel dismissButtonLabel = DismissButtonLabel.INSTANCE;
        dismissButtonLambda = new h0.a_2(-494835128, dismissButtonLabel, false);
        PrimaryActionLabel primaryActionLabel = PrimaryActionLabel.INSTANCE;
        primaryActionLambda = new h0.a_2(-1022755318, primaryActionLabel, false);
        TitleText titleText = TitleText.INSTANCE;
        titleLambda = new h0.a_2(958150365, titleText, false);
        MessageText messageText = MessageText.INSTANCE;
        messageLambda = new h0.a_2(1626614082, messageText, false);
    }

    public static final class DismissButtonLabel implements Function3 {
        public static final DismissButtonLabel INSTANCE = new DismissButtonLabel();

        @Override
        public final Object invoke(Object obj, Object obj2, Object obj3) {
            RowScope buttonScope = (RowScope) obj;
            Composer composer = (Composer) obj2;
            int intValue = ((Number) obj3).intValue();
            // A null receiver throws here, before the skip check.
            Intrinsics.checkNotNullParameter(buttonScope, "$this$TextButton");
            if ((intValue & 0x11) == 16 && composer.getSkipping()) {
                composer.skipToGroupEnd();
            } else {
                // Not upper-cased, unlike PrimaryActionLabel, so the text appears exactly as
                // returned for this id.
                T.W3_2.b(G.T0_2.l(2131821518, composer), null, 0L, 0L, null, 0L, null, 0L, 0, false, 0, 0, null, null, composer, 0, 0, 131070);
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
            // Skips only with bit 0 clear and bit 4 set, as in flags 16; flags 17 always render.
            if ((intValue & 0x11) == 16 && composer.getSkipping()) {
                composer.skipToGroupEnd();
            } else {
                String label;
                // Upper-cased with Locale.ROOT so the label is the same under every device locale.
                Intrinsics.checkNotNullExpressionValue(label = G.T0_2.l(2131821416, composer).toUpperCase(Locale.ROOT), "toUpperCase(...)");
                T.W3_2.b(label, null, 0L, 0L, null, 0L, null, 0L, 0, false, 0, 0, null, null, composer, 0, 0, 131070);
            }
            return Unit.INSTANCE;
        }
    }

    public static final class TitleText implements Function2 {
        public static final TitleText INSTANCE = new TitleText();

        @Override
        public final Object invoke(Object obj, Object obj2) {
            Composer composer = (Composer) obj;
            // This is two-argument content: bit 0 of the flags forces rendering, so 2 may skip and
            // 3 never does.
            if ((((Number) obj2).intValue() & 3) == 2 && composer.getSkipping()) {
                composer.skipToGroupEnd();
            } else {
                // Title and message keep their case; only the primary action label is upper-cased.
                T.W3_2.b(G.T0_2.l(2131821310, composer), null, 0L, 0L, null, 0L, null, 0L, 0, false, 0, 0, null, null, composer, 0, 0, 131070);
            }
            return Unit.INSTANCE;
        }
    }

    public static final class MessageText implements Function2 {
        public static final MessageText INSTANCE = new MessageText();

        @Override
        public final Object invoke(Object obj, Object obj2) {
            Composer composer = (Composer) obj;
            if ((((Number) obj2).intValue() & 3) == 2 && composer.getSkipping()) {
                composer.skipToGroupEnd();
            } else {
                T.W3_2.b(G.T0_2.l(2131821308, composer), null, 0L, 0L, null, 0L, null, 0L, 0, false, 0, 0, null, null, composer, 0, 0, 131070);
            }
            return Unit.INSTANCE;
        }
    }
}
