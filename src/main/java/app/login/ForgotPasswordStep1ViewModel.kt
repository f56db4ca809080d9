package app.login

import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope
import app.data.AccountService
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.update
import kotlinx.coroutines.launch
import kotlinx.coroutines.withContext
import ui.animation.FormError

/** Asks the middleware to send the password-reset code for a login. */
fun interface PasswordResetService {
  suspend fun requestPasswordReset(login: String)
}

/**
 * The first forgot-password step (ForgotPasswordStep1ScreenState): the typed login and the request
 * for its reset code (AccountService.forgotPasswordStep1). isSubmitted and submissionError stay set
 * until the screen has handled them (ForgotPasswordEffect clears them).
 */
class ForgotPasswordStep1ViewModel(private val accountService: AccountService) : ViewModel() {
  @JvmField
  val state = MutableStateFlow(ForgotPasswordStep1ScreenState())

  fun onLoginChange(login: String) {
    // Keeps isSubmitted, isSubmitting and submissionError.
    state.update { ForgotPasswordStep1ScreenState.copy(it, false, false, login, required(login), null, 1 or 2 or 16) }
  }

  /** Sends the request; an empty login gets its error instead, and a running request is not sent again. */
  fun submit() {
    val current = state.value
    if (current.isSubmitting) return
    if (current.login.isEmpty()) {
      state.update { ForgotPasswordStep1ScreenState.copy(it, false, false, null, FormError.FieldError.INSTANCE, null, 1 or 2 or 4 or 16) }
      return
    }
    state.update { ForgotPasswordStep1ScreenState.copy(it, false, true, null, null, null, 1 or 4 or 8) }
    viewModelScope.launch {
      val error = try {
        withContext(accountService.dispatcher) { accountService.forgotPasswordStep1(current.login) }
        null
      } catch (e: Exception) {
        e
      }
      // Keeps login and loginError.
      state.update { ForgotPasswordStep1ScreenState.copy(it, error == null, false, null, null, error, 4 or 8) }
    }
  }

  private fun required(value: String): FormError.FieldError? = if (value.isEmpty()) FormError.FieldError.INSTANCE else null
}
