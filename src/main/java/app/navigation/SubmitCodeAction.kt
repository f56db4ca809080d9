/*
 * Runs a QR-token login as a suspend callback. It publishes a pending state to the view model's
 * login state, then either the token or the error.
 */
package app.navigation

import app.login.LoginTokenState
import app.login.LoginViewModel
import kotlinx.coroutines.CancellationException
import kotlinx.coroutines.withContext

/**
 * A code's submit, which LoginViewModel's job runs (its callers name kind 2 only): the middleware
 * logs in with the code (AccountService.loginWithQrToken), and the session token or the refusal
 * goes to the view model's login state.
 */
class SubmitCodeAction(@JvmField val kind: Int, private val viewModel: LoginViewModel, private val code: String) : suspend () -> Unit {
  override suspend fun invoke() {
    // Publishes the code with neither token nor error first, so observers see a pending attempt
    // before the network call starts.
    viewModel.login.value = LoginTokenState(code, null, null)
    val service = viewModel.accountService
    viewModel.login.value = try {
      // The call runs on the service's dispatcher, and only the result's token is kept.
      LoginTokenState(code, withContext(service.dispatcher) { service.loginWithQrToken(code) }.token, null)
    } catch (e: CancellationException) {
      // Cancellation is rethrown, so a cancelled job stops instead of being recorded as a failed
      // login.
      throw e
    } catch (e: Exception) {
      LoginTokenState(code, null, e)
    }
  }
}
