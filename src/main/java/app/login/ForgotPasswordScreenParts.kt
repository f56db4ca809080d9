/*
 * Supplies the reset form's view model parameters, its back bar, and the body that binds the
 * loaded form to the view model. The body returns without drawing while the state holds no form.
 * Otherwise it passes each field's change handler, submit and validity check to
 * ForgotPasswordStep2Screen.
 */
package app.login

import androidx.compose.foundation.ScrollState
import androidx.compose.foundation.layout.PaddingValues
import androidx.compose.material3.Text
import androidx.compose.material3.TextButton
import androidx.compose.runtime.Composable
import androidx.compose.runtime.State
import androidx.compose.runtime.currentComposer
import androidx.compose.ui.res.stringResource
import app.state.DevicesState
import eu.obvano.core.model.Provider
import eu.obvano.mobile.R
import org.koin.core.parameter.parametersOf

/** The step 2 view model's parameters: the login that step 1 was sent for. */
class ViewModelParameters(private val login: String?) : () -> org.koin.core.parameter.ParametersHolder {
  /**
   * Wraps the possibly null login as Koin parameters, so the view model's factory receives it as
   * its first parameter.
   */
  override fun invoke() = parametersOf(login)
}

/** ForgotPasswordScreen's top bar (ForgotPasswordTopBar): back. */
@Composable
fun ForgotPasswordBackBar(navigateBack: () -> Unit) {
  TextButton(navigateBack) { Text(stringResource(R.string.login_back)) }
}

/**
 * ForgotPasswordScreen's body (ForgotPasswordScreenContent): the first commit's
 * ForgotPasswordStep2Screen on the view model's loaded form, each field bound to the view model's
 * updater for it.
 */
@Composable
fun ForgotPasswordForm(
  provider: Provider,
  scrollState: ScrollState,
  viewModel: ForgotPasswordStep2ViewModel,
  state: State<DevicesState<ForgotPasswordStep2ScreenState>>,
  padding: PaddingValues,
) {
  // state.value is the DevicesState and its value the form; while that is null, nothing is drawn.
  val form = state.value.value ?: return
  val type = ForgotPasswordStep2ViewModel::class.java
  // Each handler is bound to this view model instance, so edits, submit and the validity check all
  // act on it.
  ForgotPasswordScreenKt.ForgotPasswordStep2Screen(
    provider, form, padding, scrollState, 0f,
    LoginFieldUpdater(1, viewModel, type, "onCodeChange", "onCodeChange(Ljava/lang/String;)V", 0),
    PasswordFieldUpdater(1, viewModel, type, "onLoginChange", "onLoginChange(Ljava/lang/String;)V", 0),
    EmailFieldUpdater(1, viewModel, type, "onPasswordChange", "onPasswordChange(Ljava/lang/String;)V", 0),
    viewModel::onRepeatPasswordChange,
    viewModel::submit,
    viewModel::isValid,
    currentComposer, 0,
  )
}
