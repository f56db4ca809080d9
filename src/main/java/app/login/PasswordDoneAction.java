/*
 * Keyboard done action for the provider screen: it clears focus, then submits through
 * ProviderViewModel only if the current provider name is non-empty.
 */
package app.login;

import androidx.compose.foundation.text.KeyboardActionScope;
import androidx.compose.ui.focus.FocusManager;
import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Intrinsics;
import ui.animation.FormError;

public final class PasswordDoneAction implements Function1 {
    public final FocusManager focusManager;
    public final ProviderViewModel viewModel;



    public PasswordDoneAction(FocusManager focusManager, ProviderViewModel providerViewModel) {
        this.focusManager = focusManager;
        this.viewModel = providerViewModel;
    }


    @Override
    public final Object invoke(Object obj) {
        Intrinsics.checkNotNullParameter((KeyboardActionScope) obj, "$this$KeyboardActions");
        // Focus is cleared even when submission is blocked.
        this.focusManager.clearFocus(false);
        ProviderViewModel providerViewModel = this.viewModel;
        // Submit only when the provider name field has no error
        if ((((ProviderScreenState) providerViewModel.state.getValue()).providerName.length() == 0 ? FormError.FieldError.INSTANCE : null) == null) {
            providerViewModel.submit();
        }
        return Unit.INSTANCE;
    }
}
