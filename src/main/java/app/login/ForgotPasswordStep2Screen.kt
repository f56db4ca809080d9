package app.login

import androidx.compose.animation.AnimatedContentScope
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.rememberScrollState
import androidx.compose.foundation.text.KeyboardActionScope
import androidx.compose.foundation.text.KeyboardActions
import androidx.compose.foundation.text.KeyboardOptions
import androidx.compose.foundation.verticalScroll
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
import androidx.compose.ui.platform.LocalContext
import androidx.compose.ui.platform.LocalFocusManager
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.text.input.ImeAction
import androidx.compose.ui.text.input.KeyboardType
import androidx.compose.ui.text.input.PasswordVisualTransformation
import androidx.compose.ui.text.input.VisualTransformation
import androidx.compose.ui.unit.dp
import androidx.lifecycle.compose.collectAsStateWithLifecycle
import androidx.navigation.NavBackStackEntry
import androidx.navigation.NavController
import app.navigation.MessageCallback
import app.navigation.Route
import app.scaffold.ScaffoldViewModel
import app.state.DevicesState
import eu.obvano.mobile.R
import kotlinx.coroutines.CoroutineScope
import org.koin.androidx.compose.koinViewModel
import org.koin.core.parameter.parametersOf
import ui.animation.FormError
import ui.animation.errorMessage

/**
 * The step 2 route's content (the login graph's ForgotPasswordStep2Route): the login that step 1
 * put in the route's query; back goes up, a changed password opens the "password changed" route
 * (as the first commit's ActionThunk kind 0 does) and a failure's text goes to the scaffold.
 */
fun forgotPasswordStep2Destination(
  navController: NavController,
  scaffold: ScaffoldViewModel,
): @Composable AnimatedContentScope.(NavBackStackEntry) -> Unit = { entry ->
  val login = entry.arguments?.getString("login") ?: error("login not provided")
  ForgotPasswordStep2Screen(
    login,
    navigateBack = { navController.navigateUp() },
    navigateToChanged = { navController.navigate(Route.ForgotPasswordChangedRoute.INSTANCE.path) },
    onMessage = { ScaffoldViewModel.handleText(scaffold, it) },
  )
}

/**
 * The second forgot-password step: the code the middleware sent, the login, the new password and
 * its repeat, each with its error, and the button that sets the password (a progress indicator
 * while the request runs; the fields are disabled meanwhile). The first commit's
 * ForgotPasswordSubmitJob follows each state: a set password leads on (navigateToChanged), a
 * failure's text goes to onMessage. The view model comes from Koin with the login as parameter.
 */
@Composable
fun ForgotPasswordStep2Screen(
  login: String,
  navigateBack: () -> Unit,
  navigateToChanged: () -> Unit,
  onMessage: MessageCallback,
  modifier: Modifier = Modifier,
  viewModel: ForgotPasswordStep2ViewModel = koinViewModel { parametersOf(login) },
) {
  val context = LocalContext.current
  val focus = LocalFocusManager.current
  val state by viewModel.state.collectAsStateWithLifecycle()
  val form = (state as? DevicesState.Loaded)?.data ?: return

  LaunchedEffect(form) {
    @Suppress("UNCHECKED_CAST")
    val job = ForgotPasswordSubmitJob(form, navigateToChanged, viewModel, context, onMessage, null) as suspend CoroutineScope.() -> Unit
    job()
  }

  val enabled = !form.isSubmitting
  // The repeat field's Done key drops the focus and submits a valid form.
  @Suppress("UNCHECKED_CAST")
  val done = KeyboardDoneAction(focus, viewModel::isValid, viewModel::submit) as KeyboardActionScope.() -> Unit
  Column(
    modifier = modifier.fillMaxSize().verticalScroll(rememberScrollState()).padding(24.dp),
    verticalArrangement = Arrangement.spacedBy(12.dp),
    horizontalAlignment = Alignment.CenterHorizontally,
  ) {
    TextButton(onClick = navigateBack, modifier = Modifier.align(Alignment.Start)) { Text(stringResource(R.string.login_back)) }
    Text(stringResource(R.string.forgot_password_title), style = MaterialTheme.typography.headlineSmall)
    Text(stringResource(R.string.forgot_password_step2_text))
    Field(R.string.forgot_password_code, form.code, form.codeError, viewModel::onCodeChange, enabled, KeyboardType.Number)
    Field(R.string.login_login_label, form.login, form.loginError, viewModel::onLoginChange, enabled, KeyboardType.Email)
    Field(R.string.forgot_password_new_password, form.password, form.passwordError, viewModel::onPasswordChange, enabled, KeyboardType.Password)
    Field(
      R.string.forgot_password_repeat_password, form.repeatPassword, form.repeatPasswordError, viewModel::onRepeatPasswordChange, enabled,
      KeyboardType.Password, KeyboardActions(onDone = done),
    )
    if (form.isSubmitting) {
      CircularProgressIndicator()
    } else {
      Button(onClick = viewModel::submit, modifier = Modifier.fillMaxWidth()) { Text(stringResource(R.string.forgot_password_set)) }
    }
  }
}

@Composable
private fun Field(
  label: Int,
  value: String,
  error: FormError?,
  onChange: (String) -> Unit,
  enabled: Boolean,
  type: KeyboardType,
  actions: KeyboardActions = KeyboardActions.Default,
) {
  OutlinedTextField(
    value = value,
    onValueChange = onChange,
    modifier = Modifier.fillMaxWidth(),
    enabled = enabled,
    label = { Text(stringResource(label)) },
    isError = error != null,
    supportingText = error?.let { { Text(errorMessage(it)) } },
    visualTransformation = if (type == KeyboardType.Password) PasswordVisualTransformation() else VisualTransformation.None,
    keyboardOptions = KeyboardOptions(keyboardType = type, imeAction = if (actions == KeyboardActions.Default) ImeAction.Next else ImeAction.Done),
    keyboardActions = actions,
    singleLine = true,
  )
}
