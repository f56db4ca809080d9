/*
 * Draws the first forgot-password step from the step view model's state, which it collects as
 * lifecycle-aware Compose state. A LaunchedEffect keyed on that state hands each outcome to
 * ForgotPasswordEffect, which can open the next step or forward text to the scaffold. The button
 * and the keyboard's Done key both reach the view model's submit after the focus is dropped. While
 * a request runs, the field is disabled and a progress indicator replaces the button.
 */
package app.login

import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.text.KeyboardActionScope
import androidx.compose.foundation.text.KeyboardActions
import androidx.compose.foundation.text.KeyboardOptions
import androidx.compose.material3.Button
import androidx.compose.material3.CircularProgressIndicator
import androidx.compose.material3.MaterialTheme
import androidx.compose.material3.OutlinedTextField
import androidx.compose.material3.Text
import androidx.compose.material3.TextButton
import androidx.compose.runtime.Composable
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.runtime.getValue
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.focus.FocusManager
import androidx.compose.ui.platform.LocalContext
import androidx.compose.ui.platform.LocalFocusManager
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.text.input.ImeAction
import androidx.compose.ui.text.input.KeyboardType
import androidx.compose.ui.unit.dp
import androidx.lifecycle.compose.collectAsStateWithLifecycle
import app.navigation.MessageCallback
import app.navigation.NavigationHandler
import app.scaffold.ScaffoldViewModel
import eu.obvano.mobile.R
import kotlinx.coroutines.CoroutineScope
import org.koin.androidx.compose.koinViewModel

/**
 * The first forgot-password step: the login field (empty: its error) and the button that asks for
 * the reset code; the fields are disabled while the request runs. A sent request hands the login
 * to onForgotPassword (the next step); a failed one hands its message to the scaffold
 * (bottomBar). Null view model and focus manager are resolved here (Koin, the composition).
 */
@Composable
fun LoginScaffold(
  onBack: () -> Unit,
  onForgotPassword: (String) -> Unit,
  bottomBar: ScaffoldViewModel,
  modifier: Modifier?,
  viewModel: ForgotPasswordStep1ViewModel?,
  focusManager: FocusManager?,
) {
  // If no view model is passed, Koin resolves one for the current ViewModelStoreOwner, so the same
  // instance survives recomposition.
  val stepViewModel = viewModel ?: koinViewModel<ForgotPasswordStep1ViewModel>()
  val focus = focusManager ?: LocalFocusManager.current
  val context = LocalContext.current
  // collectAsStateWithLifecycle stops collecting when the lifecycle falls below STARTED, so no
  // outcome is handled while the screen is in the background.
  val uiState = stepViewModel.state.collectAsStateWithLifecycle()
  val state by uiState

  // The first commit's effect: a sent request opens the next step, a failure's text goes to the
  // scaffold; each is then cleared in the view model.
  LaunchedEffect(state) {
    // Because the effect is keyed on state, each new state cancels the running effect and starts
    // it again. The message callback forwards the text to ScaffoldViewModel.handleText with
    // bottomBar.
    @Suppress("UNCHECKED_CAST")
    (ForgotPasswordEffect(onForgotPassword, stepViewModel, context, MessageCallback { ScaffoldViewModel.handleText(bottomBar, it) }, uiState, null)
      as suspend CoroutineScope.() -> Unit)(this)
  }

  // enabled is computed again on every state, so the field unlocks as soon as the request ends.
  val enabled = !state.isSubmitting
  // Clearing the focus first hides the keyboard before the request starts.
  val submit = {
    focus.clearFocus(false)
    stepViewModel.submit()
  }
  // The Done key drops the focus and asks for the code unless the login is empty.
  @Suppress("UNCHECKED_CAST")
  val loginDone = NavigationHandler(1, focus, stepViewModel) as KeyboardActionScope.() -> Unit
  Column(
    modifier = (modifier ?: Modifier).fillMaxSize().padding(24.dp),
    verticalArrangement = Arrangement.spacedBy(12.dp),
    horizontalAlignment = Alignment.CenterHorizontally,
  ) {
    // align(Start) overrides the column's centred alignment for the back button only.
    TextButton(onClick = onBack, modifier = Modifier.align(Alignment.Start)) { Text(stringResource(R.string.login_back)) }
    Text(stringResource(R.string.forgot_password_title), style = MaterialTheme.typography.headlineSmall)
    Text(stringResource(R.string.forgot_password_step1_text))
    // Any loginError shows the required-field string, whichever error object it is.
    OutlinedTextField(
      value = state.login,
      onValueChange = stepViewModel::onLoginChange,
      modifier = Modifier.fillMaxWidth(),
      enabled = enabled,
      label = { Text(stringResource(R.string.login_login_label)) },
      isError = state.loginError != null,
      supportingText = state.loginError?.let { { Text(stringResource(R.string.login_field_required)) } },
      keyboardOptions = KeyboardOptions(keyboardType = KeyboardType.Email, imeAction = ImeAction.Done),
      keyboardActions = KeyboardActions(onDone = loginDone),
      singleLine = true,
    )
    // The button is replaced by the indicator rather than disabled, so it cannot be tapped again
    // mid-request.
    if (state.isSubmitting) {
      CircularProgressIndicator()
    } else {
      Button(onClick = submit, modifier = Modifier.fillMaxWidth()) { Text(stringResource(R.string.forgot_password_send)) }
    }
  }
}
