/*
 * Draws the login screen and connects it to three sources of results. The first is the login view
 * model's state, error and token. The second is a view model that logs in from a QR link delivered
 * by a new intent, and the third is a country choice stored in the saved state handle. Each result
 * is handled in a LaunchedEffect keyed on it, so it fires once per change. Every callback of
 * LoginScreen ends in one of the navigation parameters or a view model call.
 */
package app.login

import app.navigation.NavigateUpOrBackAction
import android.content.Intent
import android.content.SharedPreferences
import androidx.activity.compose.rememberLauncherForActivityResult
import androidx.compose.material3.Button
import androidx.compose.material3.Text
import androidx.compose.material3.TextButton
import androidx.compose.runtime.Composable
import androidx.compose.runtime.Composer
import androidx.compose.runtime.currentComposer
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.foundation.layout.Box
import androidx.compose.runtime.getValue
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.compose.runtime.saveable.rememberSaveable
import androidx.compose.runtime.setValue
import androidx.compose.ui.Modifier
import androidx.compose.ui.focus.FocusManager
import androidx.compose.ui.platform.LocalContext
import androidx.compose.ui.platform.LocalFocusManager
import androidx.compose.ui.platform.LocalSoftwareKeyboardController
import androidx.compose.ui.platform.SoftwareKeyboardController
import androidx.compose.ui.res.stringResource
import androidx.lifecycle.SavedStateHandle
import androidx.lifecycle.compose.collectAsStateWithLifecycle
import androidx.lifecycle.viewmodel.compose.viewModel
import app.session.Session
import app.util2.MiscUtils
import app.navigation.NavigationHandler
import com.google.android.gms.auth.api.signin.GoogleSignInClient
import com.google.android.gms.auth.api.signin.GoogleSignInOptions
import eu.obvano.core.common.exceptions.AppException
import eu.obvano.core.model.OAuthLoginOption
import eu.obvano.core.model.Provider
import eu.obvano.mobile.R
import org.koin.androidx.compose.koinViewModel
import org.koin.compose.currentKoinScope
import kotlinx.coroutines.CoroutineScope
import logging.Logger
import providers.ProviderManager
import ui.animation.GoogleSignInContract

/**
 * The login route's content (ProviderNavContent hands over the entry's SavedStateHandle and the
 * navigation callbacks). Resolves what is left null (view model from Koin, provider from Koin,
 * preferences from Koin or the app's default file, focus and keyboard from the composition), shows LoginScreen, and leads its
 * actions on:
 * - a successful login hands the token to onLoggedIn;
 * - forgot password and registration open the portal's web page when it has one (onOpenUrl with
 *   the page and its close URL), else the built-in route (onOpenRoute, onRegister without a token);
 * - the portal's Google sign-in opens Google's sign-in (GoogleSignInContract); the other
 *   third-party sign-ins have no action in the code;
 * - the welcome pages (onShowWelcome) open once per entry while the portal has onboarding pages
 *   and no country was chosen yet ("country_selected" in the preferences).
 * The form is the first commit's LoginScreen of sixteen parameters (restarted by
 * ForgotPasswordStep2ScreenContent), which this route feeds.
 * onMessage, onProviderSelected (may be null: the nav host's listeners) and onText are the
 * scaffold's: the screen itself shows the login error, so they are not called here.
 */
@Composable
fun ForgotPasswordStep2Content(
  savedStateHandle: SavedStateHandle,
  onMessage: ((String) -> Unit)?,
  onProviderSelected: ((Provider) -> Unit)?,
  onLoggedIn: (String) -> Unit,
  onOpenRoute: (String) -> Unit,
  onChangeProvider: () -> Unit,
  onQrLogin: () -> Unit,
  onRegister: (String?) -> Unit,
  onOpenUrl: (String, String?) -> Unit,
  onShowWelcome: () -> Unit,
  onText: (String) -> Unit,
  modifier: Modifier?,
  viewModel: LoginScreenViewModel?,
  provider: Provider?,
  keepSignedIn: Boolean,
  sharedPreferences: SharedPreferences?,
  focusManager: FocusManager?,
  keyboardController: SoftwareKeyboardController?,
) {
  // Each null parameter falls back to the Koin or composition value, so callers pass only what
  // they want to replace.
  val loginViewModel = viewModel ?: koinViewModel<LoginScreenViewModel>()
  val koinScope = currentKoinScope()
  // getOrNull leaves the provider null when Koin has none, and LoginScreen then receives null.
  val shownProvider = provider ?: koinScope.getOrNull<Provider>()
  val context = LocalContext.current
  // Preferences fall back twice: first to the Koin definition, then to the private file named
  // after the package plus _preferences. Example: package a.b opens a.b_preferences.
  val preferences = sharedPreferences ?: koinScope.getOrNull<SharedPreferences>()
    ?: context.getSharedPreferences(context.packageName + "_preferences", android.content.Context.MODE_PRIVATE)
  val focus = focusManager ?: LocalFocusManager.current
  val keyboard = keyboardController ?: LocalSoftwareKeyboardController.current
  // Google's sign-in (a stand-in: no sign-in service here, so it ends without an account).
  val googleSignIn = rememberLauncherForActivityResult(GoogleSignInContract(GoogleSignInClient(context, GoogleSignInOptions()))) { result ->
    result.exception?.let { Logger.d(it, "Google sign-in ended without an account") }
  }
  // Lifecycle-aware collection pauses while the screen is not started. These state flows keep
  // their latest value, so a result that arrived meanwhile is read on return.
  val state by loginViewModel.state.collectAsStateWithLifecycle()
  val error by loginViewModel.error.collectAsStateWithLifecycle()
  val token by loginViewModel.token.collectAsStateWithLifecycle()

  // The country choice: the login screen's dialog puts the chosen country in the saved state
  // ("country"); SaveCountrySelectionEffect marks the choice, hands on the provider with the
  // country's ids (to onProviderSelected, else the app's ProviderManager) and clears it.
  val selectedCountry by savedStateHandle.getStateFlow<Country?>("country", null).collectAsStateWithLifecycle()
  val providerManager = ProviderManager.instance
  // Prefers the ProviderManager's current provider, and falls back to the shown one when the
  // manager or its value is null.
  val currentProvider = providerManager?.provider?.value ?: shownProvider
  LaunchedEffect(selectedCountry) {
    // Nothing happens until a country is pending and a provider is known.
    val country = selectedCountry ?: return@LaunchedEffect
    val base = currentProvider ?: return@LaunchedEffect
    // A caller's onProviderSelected wins; without it, the ProviderManager, if present, takes the
    // provider.
    val selectProvider: (Provider) -> Unit = onProviderSelected ?: { providerManager?.select(it) }
    @Suppress("UNCHECKED_CAST")
    (SaveCountrySelectionEffect(preferences, country, base, selectProvider, savedStateHandle, null) as suspend CoroutineScope.() -> Unit)(this)
  }
  // Keyed on the token, so each new token is handled once: the view model is told first, then the
  // caller.
  LaunchedEffect(token) {
    token?.let {
      loginViewModel.onLoggedIn()
      onLoggedIn(it)
    }
  }
  // A login QR code's link (its login_qr_token) that reaches the app while the login screen shows
  // logs in through LoginViewModel: its job starts with the screen (LaunchJobFunction), the code
  // goes in through OnCodeChangedFunction, and its session token leaves the login graph.
  val codeLogin = viewModel(key = "codeLogin") { LoginViewModel(savedStateHandle, koinScope.get()) }
  // Keyed on the view model, so its job is started once per instance.
  LaunchedEffect(codeLogin) { LaunchJobFunction(0, codeLogin, LoginViewModel::class.java, "launchJob", "launchJob()V", 0).invoke() }
  // Remembered per view model, so the intent handler gets a stable callback.
  val onCode = remember(codeLogin) { OnCodeChangedFunction(1, codeLogin, LoginViewModel::class.java, "onCodeChanged", "onCodeChanged(Ljava/lang/String;)V", 0) }
  // Only intents whose data carries login_qr_token reach the code view model; any other intent is
  // ignored.
  MiscUtils.OnNewIntentHandler({ intent: Intent -> intent.data?.getQueryParameter("login_qr_token")?.let { onCode.invoke(it) } }, currentComposer, 0)
  val codeState = codeLogin.login.collectAsStateWithLifecycle().value
  val codeToken = codeState.token
  // The code login's token is put in the Koin Session before onLoggedIn is called.
  LaunchedEffect(codeToken) {
    codeToken?.let {
      koinScope.get<Session>().token = it
      onLoggedIn(it)
    }
  }

  // Saveable, so the dialog's open state survives configuration changes and process recreation.
  var choosingCountry by rememberSaveable { mutableStateOf(false) }
  Box(modifier ?: Modifier) {
    LoginScreen(
      // The form's error, else the code login's refusal (as the QR screen shows it).
      ForgotPasswordStep2State((error ?: codeState.error as? AppException)?.localizeMessage(context), currentProvider?.let { countryOf(it) }),
      choosingCountry,
      shownProvider,
      state,
      NavigateUpOrBackAction(0, focus, FocusManager::class.java, "clearFocus", "clearFocus(Z)V", 0, 1) as () -> Unit,
      loginViewModel::onPasswordChange,
      loginViewModel::onLoginChange,
      onChangeProvider,
      {
        // Clears focus and hides the keyboard, if there is one, before submitting with the
        // caller's keepSignedIn.
        focus.clearFocus(false)
        keyboard?.hide()
        loginViewModel.submit(keepSignedIn)
      },
      {
        // Example: a WebView2 destination opens its url and closeUrl. Any other value, null
        // included, opens the path of the built-in first reset step.
        when (val destination = state.forgotPasswordDestination) {
          is LoginDestination.WebView2 -> onOpenUrl(destination.url, destination.closeUrl)
          else -> onOpenRoute(app.navigation.Route.ForgotPasswordStep1Route.INSTANCE.path)
        }
      },
      { savedStateHandle["country"] = it },
      {
        // The built-in registration (no token) or the portal's page.
        state.registrationDestination?.let { NavigationHandler(2, onRegister, onOpenUrl).invoke(it) }
      },
      onQrLogin,
      {
        // Once per entry, and only until a country was chosen.
        if (savedStateHandle.get<Boolean>("welcome") != true && !preferences.getBoolean("country_selected", false)) {
          // The flag is set before the callback runs, so a repeat call in this entry cannot open
          // the pages twice.
          savedStateHandle["welcome"] = true
          onShowWelcome()
        }
      },
      { option -> if (option.name.equals("google", ignoreCase = true)) googleSignIn.launch(0) },
      { choosingCountry = it },
      Modifier,
      currentComposer,
      0,
      0,
    )
  }
}

/** The form's main button, "Log in". */
@Composable
fun ActionButton(onClick: () -> Unit, modifier: Modifier, enabled: Boolean) {
  Button(onClick = onClick, modifier = modifier, enabled = enabled) {
    Text(stringResource(R.string.login_button))
  }
}

/** ActionButton as its restart lambda (ActionButtonContent) calls it: flags and composer first. */
fun ActionButton(changed: Int, composer: Composer, modifier: Modifier, onClick: () -> Unit, enabled: Boolean) =
  composeWith(composer, changed) { ActionButton(onClick, modifier, enabled) }

/** The "Forgot password?" text button. */
@Composable
fun TextActionButton(onClick: () -> Unit, modifier: Modifier, enabled: Boolean) {
  TextButton(onClick = onClick, modifier = modifier, enabled = enabled) {
    Text(stringResource(R.string.login_forgot_password))
  }
}

/** TextActionButton as its restart lambda (TextActionContent) calls it: flags and composer first. */
fun TextActionButton(changed: Int, composer: Composer, modifier: Modifier, onClick: () -> Unit, enabled: Boolean) =
  composeWith(composer, changed) { TextActionButton(onClick, modifier, enabled) }

/**
 * The registration link ("Create an account"), with no label of its own in its restart lambda
 * (SocialButtonContent): the form shows it where the portal allows a registration.
 */
@Composable
fun SocialButton(onClick: () -> Unit, modifier: Modifier, enabled: Boolean) {
  TextButton(onClick = onClick, modifier = modifier, enabled = enabled) {
    Text(stringResource(R.string.login_register))
  }
}

/** SocialButton as its restart lambda (SocialButtonContent) calls it: flags and composer first. */
fun SocialButton(changed: Int, composer: Composer, modifier: Modifier, onClick: () -> Unit, enabled: Boolean) =
  composeWith(composer, changed) { SocialButton(onClick, modifier, enabled) }

/** A portal's OAuth sign-in (Portal.oAuthLoginOptions): its image and name, OAuthButtonContent. */
@Composable
fun OAuthButton(option: OAuthLoginOption, onClick: () -> Unit, modifier: Modifier, enabled: Boolean) {
  Button(onClick = onClick, modifier = modifier, enabled = enabled) {
    // Draws the option's image and name in this button's RowScope, passing enabled on to the
    // content as well.
    OAuthButtonContent(option, enabled).invoke(this, currentComposer, 0)
  }
}

/** Runs [content] in [composer], as a Java caller that holds the composer hands it on. */
@Suppress("UNCHECKED_CAST")
internal fun composeWith(composer: Composer, changed: Int, content: @Composable () -> Unit) {
  (content as (Composer, Int) -> Unit)(composer, changed)
}

/**
 * The provider's button ("Log in with your provider", ProviderActionHandler's text); a click leads
 * to the provider screen.
 */
@Composable
fun ProviderButton(provider: Provider, onClick: () -> Unit, modifier: Modifier, enabled: Boolean) {
  TextButton(onClick = onClick, modifier = modifier, enabled = enabled) {
    // The label comes from ProviderActionHandler, drawn with the provider in this button's
    // RowScope.
    ProviderActionHandler(provider, 0).invoke(this, currentComposer, 0)
  }
}
