/*
 * Composable content that remembers a scroll fraction derived from the captured ScrollState. It
 * then shows a HomeComposables.RowSection with an empty string, the onClear callback, the bare
 * modifier and zero window insets.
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

public final class SearchFieldContent implements Function2 {
    public final ScrollState $state;
    public final Function0<Unit> $onClear;

    public SearchFieldContent(ScrollState state, Function0<Unit> onClear) {
        this.$state = state;
        this.$onClear = onClear;
    }

    @Override
    public final Object invoke(Object composer, Object changed) {
        Composer composerImpl = (Composer) composer;
        // Skips only when the low two bits of changed equal 2 and the composer may skip.
        if ((((Number) changed).intValue() & 3) == 2 && composerImpl.getSkipping()) {
            // When the body is skipped, neither the scroll fraction nor RowSection runs again, so
            // the row from the previous composition stays as it was.
            composerImpl.skipToGroupEnd();
        } else {
            ScrollFractionState scrollState = ComposeBridge.rememberScrollFraction(this.$state, composerImpl, 0);
            HomeComposables.RowSection("", this.$onClear, Modifier.Companion, null, 0L, WindowInsetsKt.WindowInsets(0, 0, 0, 0), scrollState, composerImpl, 6, 60);
        }
        return Unit.INSTANCE;
    }
}
