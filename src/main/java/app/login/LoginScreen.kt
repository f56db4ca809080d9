/*
 * LoginScreen opens its own restart group, runs its content inside it, and registers
 * ForgotPasswordStep2ScreenContent to call it again with the same arguments when only this scope
 * must recompose. The content launches the welcome pages when the portal has onboarding, then
 * draws LoginForm. LoginForm lays out the provider, country, fields, error, buttons and links from
 * LoginScreenState, and it draws the country dialog over them when the route's flag is set.
 * ForgotPasswordStep2State carries the route's request error and country into this.
 */
package app.login

import androidx.compose.foundation.gestures.detectTapGestures
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.rememberScrollState
import androidx.compose.foundation.text.KeyboardActionScope
import androidx.compose.foundation.text.KeyboardActions
import androidx.compose.foundation.text.KeyboardOptions
import androidx.compose.foundation.verticalScroll
import androidx.compose.material3.CircularProgressIndicator
import androidx.compose.material3.MaterialTheme
import androidx.compose.material3.OutlinedTextField
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.Composer
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.runtime.currentComposer
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.input.pointer.pointerInput
import androidx.compose.ui.platform.LocalFocusManager
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.text.input.ImeAction
import androidx.compose.ui.text.input.KeyboardType
import androidx.compose.ui.text.input.PasswordVisualTransformation
import androidx.compose.ui.unit.dp
import eu.obvano.core.model.OAuthLoginOption
import eu.obvano.core.model.Provider
import eu.obvano.mobile.R

/**
 * The login form as the login route's content calls it (the first commit's 16-parameter
 * LoginScreen, whose restart lambda is ForgotPasswordStep2ScreenContent): [step] holds what the
 * route adds to the portal's [state] (the last request's error, the country shown), and the
 * country dialog's open flag is the route's ([choosingCountry], [onChoosingCountry]). The welcome
 * pages open through [onShowWelcome] while the portal has onboarding pages; a tap outside the
 * fields calls [onClearFocus].
 */
fun LoginScreen(
  step: ForgotPasswordStep2State,
  choosingCountry: Boolean,
  provider: Provider?,
  state: LoginScreenState,
  onClearFocus: () -> Unit,
  onPasswordChange: (String) -> Unit,
  onLoginChange: (String) -> Unit,
  onChangeProvider: () -> Unit,
  onSubmit: () -> Unit,
  onForgotPassword: () -> Unit,
  onCountrySelected: (Country) -> Unit,
  onRegister: () -> Unit,
  onQrLogin: () -> Unit,
  onShowWelcome: () -> Unit,
  onOAuthLogin: (OAuthLoginOption) -> Unit,
  onChoosingCountry: (Boolean) -> Unit,
  modifier: Modifier.Companion,
  composer: Composer,
  changed: Int,
  changed1: Int,
) {
  // All composition between this call and endRestartGroup belongs to one restart scope.
  val restart = composer.startRestartGroup(-1150270839)
  // The content's state reads are tracked by this group, so a later change to them recomposes it
  // through the lambda registered below.
  composeWith(restart, 0) {
    // The effect runs on entry and again each time hasOnboarding changes; only a true value opens
    // the welcome pages, so going from true to false and back opens them again.
    LaunchedEffect(state.hasOnboarding) {
      if (state.hasOnboarding) onShowWelcome()
    }
    // LoginForm takes the route's error and country separately from the portal's state.
    LoginForm(state, step.error, provider, onLoginChange, onPasswordChange, onSubmit, onForgotPassword, onRegister, onQrLogin,
      onChangeProvider, onOAuthLogin, onClearFocus, modifier, step.country, onCountrySelected, choosingCountry, onChoosingCountry)
  }
  // endRestartGroup returns null when nothing in the group needs restarting, and then no lambda is
  // registered. Otherwise the lambda repeats the call with every argument and both changed words.
  restart.endRestartGroup()?.updateScope(ForgotPasswordStep2ScreenContent(step, choosingCountry, provider, state, onClearFocus,
    onPasswordChange, onLoginChange, onChangeProvider, onSubmit, onForgotPassword, onCountrySelected, onRegister, onQrLogin,
    onShowWelcome, onOAuthLogin, onChoosingCountry, modifier, changed, changed1) as (Composer, Int) -> Unit)
}

/**
 * What the login route adds to the portal's form state ([LoginScreenState]): the error of the last
 * login request, and the country whose button the form shows (null: none).
 */
class ForgotPasswordStep2State(@JvmField val error: String?, @JvmField val country: Country?)

/**
 * The login form: the provider (when one is known), the login and password fields with their
 * Required errors, the error of the last login request, the "Log in" button (a progress indicator
 * while the request runs), the portal's third-party sign-ins (OAuthButton), then the links the
 * portal enables: forgot password, registration and QR code login. The fields are disabled while the request runs. The password field's Done key
 * drops the focus and logs in when the form is valid (SearchKeyboardAction). Given a country, the
 * country's button (CountryButtonKt) opens the country dialog (CountryDialogKt), which hands the
 * chosen country on.
 */
@Composable
private fun LoginForm(
  state: LoginScreenState,
  error: String?,
  provider: Provider?,
  onLoginChange: (String) -> Unit,
  onPasswordChange: (String) -> Unit,
  onSubmit: () -> Unit,
  onForgotPassword: () -> Unit,
  onRegister: () -> Unit,
  onQrLogin: () -> Unit,
  onChangeProvider: () -> Unit,
  onOAuthLogin: (OAuthLoginOption) -> Unit,
  onClearFocus: () -> Unit,
  modifier: Modifier,
  country: Country?,
  onCountrySelected: (Country) -> Unit,
  choosingCountry: Boolean,
  onChoosingCountry: (Boolean) -> Unit,
) {
  val focusManager = LocalFocusManager.current
  /**
   * The same flag disables every field and button while the login request runs.
   */
  val enabled = !state.isLoginInProgress
  @Suppress("UNCHECKED_CAST")
  val passwordDone = SearchKeyboardAction(focusManager, state, onSubmit) as KeyboardActionScope.() -> Unit
  /**
   * Taps on the background clear the focus. The pointerInput key restarts the detector whenever a
   * different onClearFocus is passed.
   */
  Box(modifier.fillMaxSize().pointerInput(onClearFocus) { detectTapGestures { onClearFocus() } }) {
    // The column scrolls so the links below stay reachable on small screens; because padding
    // follows verticalScroll, it scrolls with the content.
    Column(
      modifier = Modifier.fillMaxSize().verticalScroll(rememberScrollState()).padding(24.dp),
      verticalArrangement = Arrangement.spacedBy(12.dp),
      horizontalAlignment = Alignment.CenterHorizontally,
    ) {
      Text(stringResource(R.string.login_title), style = MaterialTheme.typography.headlineSmall)
      if (provider != null) {
        ProviderButton(provider, onChangeProvider, Modifier.fillMaxWidth(), enabled)
      }
      if (country != null) {
        // The country button only raises the dialog flag; the dialog is drawn below, outside the
        // scrolling column.
        CountryButtonKt.renderCountryButton(country, { onChoosingCountry(true) }, Modifier, currentComposer, 0)
      }
      // With ImeAction.Next and no keyboardActions, the keyboard's default action moves the focus
      // on to the password field.
      OutlinedTextField(
        value = state.login,
        onValueChange = onLoginChange,
        modifier = Modifier.fillMaxWidth(),
        enabled = enabled,
        label = { Text(stringResource(R.string.login_login_label)) },
        isError = state.loginError != null,
        supportingText = state.loginError?.let { { Text(stringResource(R.string.login_field_required)) } },
        keyboardOptions = KeyboardOptions(keyboardType = KeyboardType.Email, imeAction = ImeAction.Next),
        singleLine = true,
      )
      OutlinedTextField(
        value = state.password,
        onValueChange = onPasswordChange,
        modifier = Modifier.fillMaxWidth(),
        enabled = enabled,
        label = { Text(stringResource(R.string.login_password_label)) },
        isError = state.passwordError != null,
        supportingText = state.passwordError?.let { { Text(stringResource(R.string.login_field_required)) } },
        visualTransformation = PasswordVisualTransformation(),
        keyboardOptions = KeyboardOptions(keyboardType = KeyboardType.Password, imeAction = ImeAction.Done),
        keyboardActions = KeyboardActions(onDone = passwordDone),
        singleLine = true,
      )
      // The error text comes from the route's step, not from the portal's state.
      if (error != null) {
        Text(error, color = MaterialTheme.colorScheme.error)
      }
      if (state.isLoginInProgress) {
        CircularProgressIndicator()
      } else {
        ActionButton(onSubmit, Modifier.fillMaxWidth(), enabled)
      }
      // Third-party sign-in buttons appear only when the portal lists options, and each one
      // reports its own option.
      if (state.oAuthLoginOptions.isNotEmpty()) {
        Row(horizontalArrangement = Arrangement.spacedBy(12.dp)) {
          state.oAuthLoginOptions.forEach { option -> OAuthButton(option, { onOAuthLogin(option) }, Modifier, enabled) }
        }
      }
      // Only whether a destination is null matters here; the destination value is not read.
      if (state.forgotPasswordDestination != null) {
        TextActionButton(onForgotPassword, Modifier, enabled)
      }
      if (state.registrationDestination != null) {
        SocialButton(onRegister, Modifier, enabled)
      }
      if (state.isQrLoginEnabled) {
        OutlinedButtonDisplay(onQrLogin, Modifier, enabled)
      }
    }
    // The dialog needs both the flag and a country. Dismissing only lowers the flag, while
    // choosing lowers it and then hands the country on.
    if (choosingCountry && country != null) {
      val dismiss = { onChoosingCountry(false) }
      CountryDialogKt.renderCountryDialog(country, dismiss, { chosen: Country -> onChoosingCountry(false); onCountrySelected(chosen) }, Modifier, currentComposer, 0)
    }
  }
}
