/*
 * Maps the step 2 screen state to a copy holding login and validatePassword(login), so the field's
 * value and its check always change together.
 */
package app.login;

import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Intrinsics;

/**
 * The step 2 form with a new login and its check (PasswordFieldUpdater applies it to the view
 * model's state).
 */
public final class PasswordUpdateAction implements Function1 {
    public final String login;
    public final ForgotPasswordStep2ViewModel viewModel;

    public PasswordUpdateAction(String login, ForgotPasswordStep2ViewModel viewModel) {
        this.login = login;
        this.viewModel = viewModel;
    }

    @Override
    public final Object invoke(Object p0) {
        ForgotPasswordStep2ScreenState state = (ForgotPasswordStep2ScreenState) p0;
        // A null state throws here, before copy is reached.
        Intrinsics.checkNotNullParameter(state, "state");
        // The check is recomputed from this value and never carried over from the old state.
        return ForgotPasswordStep2ScreenState.copy(state, false, false, null, null, this.login, ForgotPasswordStep2ViewModel.validatePassword(this.login), null, null, null, null, null, 4047);
    }
}
