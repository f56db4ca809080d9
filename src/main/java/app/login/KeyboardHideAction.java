/*
 * Keyboard action that clears the current focus with force set to false and does nothing else.
 */
package app.login;

import androidx.compose.foundation.text.KeyboardActionScope;
import androidx.compose.ui.focus.FocusManager;
import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Intrinsics;

public final class KeyboardHideAction implements Function1 {
    public final FocusManager focusManager;

    public KeyboardHideAction(FocusManager focusManager) {
        this.focusManager = focusManager;
    }


    @Override
    public final Object invoke(Object obj) {
        // The KeyboardActionScope receiver is only null-checked, not used.
        Intrinsics.checkNotNullParameter((KeyboardActionScope) obj, "$this$KeyboardActions");
        this.focusManager.clearFocus(false);
        return Unit.INSTANCE;
    }
}
