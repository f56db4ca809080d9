/*
 * Keyboard action that clears focus and then calls onDone, but only if the captured screen state
 * reports a valid form.
 */
package app.login;

import androidx.compose.foundation.text.KeyboardActionScope;
import androidx.compose.ui.focus.FocusManager;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Intrinsics;

public final class SearchKeyboardAction implements Function1 {
    public final FocusManager $focusManager;
    public final LoginScreenState $uiState;
    public final Function0 $onDone;

    public SearchKeyboardAction(FocusManager focusManager, LoginScreenState uiState, Function0 onDone) {
        this.$focusManager = focusManager;
        this.$uiState = uiState;
        this.$onDone = onDone;
    }

    @Override
    public final Object invoke(Object scope) {
        Intrinsics.checkNotNullParameter((KeyboardActionScope) scope, "$this$KeyboardActions");
        this.$focusManager.clearFocus(false);
        // Validity is read from the LoginScreenState given at construction, so a newer state takes
        // effect only once a new action is built with it.
        if (this.$uiState.isFormValid) {
            this.$onDone.invoke();
        }
        return Unit.INSTANCE;
    }
}
