/*
 * Adapts the scaffold's content slot to ForgotPasswordForm. It captures the provider, scroll
 * state, view model and state holder, and on each call passes them on with the scaffold's padding
 * and composer.
 */
package app.login;

import androidx.compose.foundation.ScrollState;
import androidx.compose.foundation.layout.PaddingValues;
import androidx.compose.runtime.Composer;
import androidx.compose.runtime.State;

import eu.obvano.core.model.Provider;
import kotlin.Unit;
import kotlin.jvm.functions.Function3;

/** ForgotPasswordScreen's scaffold content: the step 2 form inside the scaffold's padding. */
public final class ForgotPasswordScreenContent implements Function3 {
    public final Provider provider;
    public final ScrollState scrollState;
    public final ForgotPasswordStep2ViewModel viewModel;
    public final State state;

    public ForgotPasswordScreenContent(Provider provider, ScrollState scrollState, ForgotPasswordStep2ViewModel viewModel, State state) {
        this.provider = provider;
        this.scrollState = scrollState;
        this.viewModel = viewModel;
        this.state = state;
    }

    @Override
    public final Object invoke(Object o, Object o1, Object o2) {
        // Flags are passed as 0, so the form compares its own arguments. The first argument must
        // be PaddingValues and the second a Composer, or the casts throw.
        ForgotPasswordScreenPartsKt.ForgotPasswordForm(this.provider, this.scrollState, this.viewModel, this.state, (PaddingValues) o, (Composer) o1, 0);
        return Unit.INSTANCE;
    }
}
