/*
 * Holds one composable lambda, created once for the class, that draws the reset form's submit
 * label, so the button content is not rebuilt on each composition.
 */
package app.login;

import androidx.compose.foundation.layout.RowScope;
import androidx.compose.runtime.Composer;
import androidx.compose.runtime.internal.ComposableLambdaImpl;
import androidx.compose.ui.res.StringResources_androidKt;

import compose.bridge.ComposeBridge;
import eu.obvano.mobile.R;
import kotlin.Unit;
import kotlin.jvm.functions.Function3;
import kotlin.jvm.internal.Intrinsics;

/** The step 2 form's submit label ("Set password") as a shared button content lambda. */
public final class ForgotPasswordComposableSingletons {
    public static final ComposableLambdaImpl submitButtonLabel = new ComposableLambdaImpl(-1307465921, false, SubmitLabel.INSTANCE);

    public static final class SubmitLabel implements Function3 {
        public static final SubmitLabel INSTANCE = new SubmitLabel();

        @Override
        public final Object invoke(Object obj, Object obj2, Object obj3) {
            // The RowScope receiver must be non-null; a null throws before anything is drawn.
            Intrinsics.checkNotNullParameter((RowScope) obj, "$this$PrimaryButton");
            Composer composer = (Composer) obj2;
            // Skips drawing only when the flags show nothing to redo and the composer allows
            // skipping. Otherwise the label is read from resources and drawn with an unspecified
            // color, so the button's content color applies.
            if ((((Number) obj3).intValue() & 0x11) == 16 && composer.getSkipping()) {
                composer.skipToGroupEnd();
            } else {
                ComposeBridge.Text(StringResources_androidKt.stringResource(R.string.forgot_password_set, composer, 0), ComposeBridge.unspecifiedColor(), null, composer, 0);
            }
            return Unit.INSTANCE;
        }
    }
}
