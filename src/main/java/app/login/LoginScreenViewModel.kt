/*
 * LoginScreenViewModel holds the login form and runs the login through a LoginService. It can also
 * load the portal's configuration once from a LoginScreenSource. The change handlers keep
 * isFormValid and the Required errors current. submit relies on that flag, marks the request as
 * running, and leaves the outcome in error or token for the screen to collect. onLoggedIn clears
 * the token once it has been handed on.
 */
package app.login

import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope
import eu.obvano.core.common.exceptions.AppException
import eu.obvano.core.common.exceptions.UnknownException
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.StateFlow
import kotlinx.coroutines.launch
import logging.Logger
import ui.animation.FieldError

/**
 * Logs a customer in with a login and a password and returns the session token. A failure is the
 * middleware's AppException (a wrong pair: SmsException.IncorrectLoginPassword).
 */
fun interface LoginService {
  /**
   * keepSignedIn is passed through unchanged; the result is the session token that submit stores
   * in token.
   */
  suspend fun login(login: String, password: String, keepSignedIn: Boolean): String
}

/** The login screen's configuration from the portal and vendor (LoginScreenStateFactory). */
fun interface LoginScreenSource {
  suspend fun load(): LoginScreenState
}

/**
 * The login screen's form (LoginScreenState): the typed login and password with their errors, and
 * the login request. A failed request leaves its AppException in error (any other failure counts
 * as UnknownException); a successful one leaves the session token in token until the screen has
 * handed it on. The configuration (destinations, social sites, image) comes from source when it
 * has loaded; until then, or if it fails, initialState's stays.
 */
class LoginScreenViewModel(private val service: LoginService, initialState: LoginScreenState, source: LoginScreenSource? = null) : ViewModel() {
  /**
   * The state stays initialState until the source's configuration arrives, or for good if it
   * fails.
   */
  private val _state = MutableStateFlow(initialState)
  val state: StateFlow<LoginScreenState> get() = _state

  init {
    // The load runs in viewModelScope, so clearing the view model cancels it.
    if (source != null) viewModelScope.launch {
      try {
        val c = source.load()
        // The form is read after the load returns, so anything typed or any request started while
        // it was loading is kept.
        val s = _state.value
        // Keeps what has been typed meanwhile.
        _state.value = LoginScreenState(
          c.forgotPasswordDestination, c.hasOnboarding, c.isContinueWithoutLoginEnabled, c.isQrLoginEnabled, c.loginImage,
          c.oAuthLoginOptions, c.portalUrl, c.registrationDestination, c.socialSites,
          s.isFormValid, s.isLoginInProgress, s.login, s.loginError, s.password, s.passwordError,
        )
      } catch (e: Exception) {
        // A failed load is only logged; the form goes on working with initialState's
        // configuration.
        Logger.d(e, "Failed to load the login screen's configuration")
      }
    }
  }

  /**
   * An error stays until the next submit that gets past validation clears it.
   */
  private val _error = MutableStateFlow<AppException?>(null)
  val error: StateFlow<AppException?> get() = _error

  private val _token = MutableStateFlow<String?>(null)
  val token: StateFlow<String?> get() = _token

  /**
   * Example: login "a" with password "" gives isFormValid false and no login error; only the empty
   * password's own error, set by onPasswordChange, would show.
   */
  fun onLoginChange(login: String) {
    val state = _state.value
    // Keeps isLoginInProgress, password and passwordError.
    _state.value = LoginScreenState.copy(
      state, login.isNotEmpty() && state.password.isNotEmpty(), false, login, required(login), null, null, 1024 or 8192 or 16384,
    )
  }

  /**
   * Validity is computed from both fields, so a password typed before the login leaves the form
   * invalid until the login is filled in too.
   */
  fun onPasswordChange(password: String) {
    val state = _state.value
    // Keeps isLoginInProgress, login and loginError.
    _state.value = LoginScreenState.copy(
      state, state.login.isNotEmpty() && password.isNotEmpty(), false, null, null, password, required(password), 1024 or 2048 or 4096,
    )
  }

  /**
   * Sends the login request; an empty field gets its Required error instead, and a request that
   * is still running is not sent again.
   */
  fun submit(keepSignedIn: Boolean) {
    val state = _state.value
    // A running request blocks another one.
    if (state.isLoginInProgress) return
    // isFormValid is the stored flag set by the change handlers, not recomputed here, so
    // initialState's value counts until the first edit.
    if (!state.isFormValid) {
      // Keeps isFormValid, isLoginInProgress, login and password.
      _state.value = LoginScreenState.copy(state, false, false, null, required(state.login), null, required(state.password), 512 or 1024 or 2048 or 8192)
      return
    }
    // The old error is cleared before a new attempt so the screen does not show it during the
    // request.
    _error.value = null
    _state.value = inProgress(true)
    viewModelScope.launch {
      try {
        // The request uses the snapshot read at the top, so what is typed after the tap is not
        // sent.
        _token.value = service.login(state.login, state.password, keepSignedIn)
      } catch (e: Exception) {
        // Any non-AppException failure, such as a plain IOException, is stored as
        // UnknownException.
        _error.value = e as? AppException ?: UnknownException.INSTANCE
      }
      // The running flag is cleared after both success and failure.
      _state.value = inProgress(false)
    }
  }

  /** The screen has handed the token of a successful login on. */
  fun onLoggedIn() {
    // Clearing the token stops the screen from handing the same token on again.
    _token.value = null
  }

  // Keeps every form field but isLoginInProgress.
  private fun inProgress(inProgress: Boolean): LoginScreenState =
    LoginScreenState.copy(_state.value, false, inProgress, null, null, null, null, 512 or 2048 or 4096 or 8192 or 16384)

  /**
   * A Required error is given only for an empty string; whitespace counts as filled.
   */
  private fun required(value: String): FieldError.Required? = if (value.isEmpty()) FieldError.Required.INSTANCE else null
}
