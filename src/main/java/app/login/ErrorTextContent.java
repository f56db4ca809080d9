/*
 * Composable lambda body for a title row. It turns scrollState into a ScrollFractionState and
 * passes that, the text and the onRetry action to HomeComposables.RowSection. It redraws unless
 * the low two change-flag bits equal 2 and the composer is allowed to skip.
 */
package app.login;

import androidx.compose.foundation.ScrollState;
import androidx.compose.foundation.layout.WindowInsetsKt;
import androidx.compose.runtime.Composer;
import androidx.compose.ui.Modifier;
import app.ui3.HomeComposables;
import app.ui3.ScrollFractionState;
import compose.bridge.ComposeBridge;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function2;

public final class ErrorTextContent implements Function2 {
    public final ScrollState scrollState;
    public final String text;
    public final Function0<Unit> onRetry;

    public ErrorTextContent(ScrollState scrollState2, String str, Function0<Unit> function0) {
        this.scrollState = scrollState2;
        this.text = str;
        this.onRetry = function0;
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {
        Composer composer = (Composer) obj;
        if ((((Number) obj2).intValue() & 3) != 2 || !composer.getSkipping()) {
            // The fraction is derived again from scrollState on every run that is not skipped, and
            // RowSection receives it as its style argument, so the row's look is tied to the
            // current scroll position.
            ScrollFractionState topBarStyle = ComposeBridge.rememberScrollFraction(this.scrollState, composer, 0);
            // The title bar with its back arrow (RowSection), its defaults given: no modifier, no insets.
            HomeComposables.RowSection(this.text, this.onRetry, Modifier.Companion, null, 0L, WindowInsetsKt.WindowInsets(0, 0, 0, 0), topBarStyle, composer, 0, 60);
        } else {
            composer.skipToGroupEnd();
        }
        return Unit.INSTANCE;
    }
}
