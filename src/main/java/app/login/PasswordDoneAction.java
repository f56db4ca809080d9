package app.login;

import androidx.compose.foundation.text.KeyboardActionScope;
import androidx.compose.ui.focus.FocusManager;
import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Intrinsics;
import ui.animation.FieldError;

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
        // Focus is cleared before the submit check, so the action always dismisses focus even when
        // nothing is submitted.
        this.focusManager.clearFocus(false);
        ProviderViewModel providerViewModel = this.viewModel;
        // Submit only when the password field has no error
        if ((((ForgotPasswordStep2State) providerViewModel.state.getValue()).password.length() == 0 ? FieldError.Required.INSTANCE : null) == null) {
            providerViewModel.submit();
        }
        return Unit.INSTANCE;
    }
}
