/*
 * Runs the QR code login as a coroutine body. It reads the scanned code from AuthViewModel's state
 * and clears the token and error while the login runs. It then stores the session token or the
 * failure.
 */
package app.login

import kotlin.coroutines.Continuation
import kotlin.coroutines.intrinsics.startCoroutineUninterceptedOrReturn
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.flow.update

/**
 * The QR code's login (RestartJobAction launches it): the scanned login_qr_token goes to the
 * middleware's login, whose session token, or failure, lands in the view model's state.
 */
class RestartJobBlock(
  private val viewModel: AuthViewModel,
  @Suppress("UNUSED_PARAMETER") continuation: Continuation<*>?,
) : Function2<CoroutineScope, Continuation<Unit>, Any?> {

  override fun invoke(scope: CoroutineScope, continuation: Continuation<Unit>): Any? {
    val block: suspend CoroutineScope.() -> Unit = { logIn() }
    // Starts the block in the caller's continuation and returns COROUTINE_SUSPENDED if the login
    // suspends, else the block's result.
    return block.startCoroutineUninterceptedOrReturn(scope, continuation)
  }

  @Suppress("UNCHECKED_CAST")
  private suspend fun logIn() {
    val state = viewModel.scope as kotlinx.coroutines.flow.MutableStateFlow<LoginTokenState>
    // With no code, nothing is sent and the state is left as it is.
    val code = state.value.code ?: return
    state.update { LoginTokenState(code, null, null) }
    val result = runCatching { viewModel.repository.loginWithQrToken(code).token }
    state.update { LoginTokenState(code, result.getOrNull(), result.exceptionOrNull() as? Exception) }
  }
}
