package app.login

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
import androidx.compose.runtime.currentComposer
import androidx.compose.runtime.getValue
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.saveable.rememberSaveable
import androidx.compose.runtime.setValue
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.focus.FocusManager
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.text.input.ImeAction
import androidx.compose.ui.text.input.KeyboardType
import androidx.compose.ui.text.input.PasswordVisualTransformation
import androidx.compose.ui.unit.dp
import eu.obvano.core.model.OAuthLoginOption
import eu.obvano.core.model.Provider
import eu.obvano.mobile.R

/**
 * The login form: the provider (when one is known), the login and password fields with their
 * Required errors, the error of the last login request, the "Log in" button (a progress indicator
 * while the request runs), the portal's third-party sign-ins (OAuthButton), then the links the
 * portal enables: forgot password, registration and QR code login. The fields are disabled while the request runs. The password field's Done key
 * drops the focus and logs in when the form is valid (SearchKeyboardAction). Given a country and
 * onCountrySelected, the country's button (CountryButtonKt) opens the country dialog
 * (CountryDialogKt), which hands the chosen country on.
 */
@Composable
fun LoginScreen(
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
  focusManager: FocusManager,
  modifier: Modifier = Modifier,
  country: Country? = null,
  onCountrySelected: ((Country) -> Unit)? = null,
) {
  val enabled = !state.isLoginInProgress
  var choosingCountry by rememberSaveable { mutableStateOf(false) }
  @Suppress("UNCHECKED_CAST")
  val passwordDone = SearchKeyboardAction(focusManager, state, onSubmit) as KeyboardActionScope.() -> Unit
  Box(modifier.fillMaxSize()) {
    Column(
      modifier = Modifier.fillMaxSize().verticalScroll(rememberScrollState()).padding(24.dp),
      verticalArrangement = Arrangement.spacedBy(12.dp),
      horizontalAlignment = Alignment.CenterHorizontally,
    ) {
      Text(stringResource(R.string.login_title), style = MaterialTheme.typography.headlineSmall)
      if (provider != null) {
        ProviderButton(provider, onChangeProvider, Modifier.fillMaxWidth(), enabled)
      }
      if (country != null && onCountrySelected != null) {
        CountryButtonKt.renderCountryButton(country, { choosingCountry = true }, Modifier, currentComposer, 0)
      }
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
      if (error != null) {
        Text(error, color = MaterialTheme.colorScheme.error)
      }
      if (state.isLoginInProgress) {
        CircularProgressIndicator()
      } else {
        ActionButton(onSubmit, Modifier.fillMaxWidth(), enabled)
      }
      if (state.oAuthLoginOptions.isNotEmpty()) {
        Row(horizontalArrangement = Arrangement.spacedBy(12.dp)) {
          state.oAuthLoginOptions.forEach { option -> OAuthButton(option, { onOAuthLogin(option) }, Modifier, enabled) }
        }
      }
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
    if (choosingCountry && country != null && onCountrySelected != null) {
      val dismiss = { choosingCountry = false }
      CountryDialogKt.renderCountryDialog(country, dismiss, { chosen: Country -> choosingCountry = false; onCountrySelected(chosen) }, Modifier, currentComposer, 0)
    }
  }
}
