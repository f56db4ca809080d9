/*
 * Loads the portal, then submits login codes one at a time. ProfileState is the job's body. It
 * shows the load in stateHolder and submits a saved login_qr_token once. It then collects
 * requestQueue with collectLatest, so a new code cancels the submit still running. Codes reach the
 * queue from outside, and results land in login.
 */
package app.login

import androidx.lifecycle.SavedStateHandle
import androidx.lifecycle.ViewModel
import app.data.AccountService
import app.navigation.SubmitCodeAction
import app.state.DevicesState
import eu.obvano.core.model.Portal
import kotlin.coroutines.Continuation
import kotlinx.coroutines.CancellationException
import kotlinx.coroutines.CoroutineDispatcher
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.Job
import kotlinx.coroutines.channels.BufferOverflow
import kotlinx.coroutines.flow.MutableSharedFlow
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.collectLatest

/**
 * A login with a code (a logged-in device's login_qr_token, the app's own QR code flow): [job]
 * (LaunchJobFunction starts it again) loads the portal into [stateHolder], then runs the codes
 * handed to [requestQueue] (OnCodeChangedFunction, once the portal is loaded), the latest one
 * replacing a submit still under way. A login_qr_token passed to the login in [savedStateHandle]
 * is submitted once loaded, then cleared. The result is in [login]: the code, the session token,
 * or the middleware's refusal.
 */
class LoginViewModel(@JvmField val savedStateHandle: SavedStateHandle, @JvmField val accountService: AccountService) : ViewModel() {
  @JvmField
  var job: Job? = null

  @JvmField
  val dispatcher: CoroutineDispatcher = Dispatchers.IO

  @JvmField
  val stateHolder = LoginStateHolder()

  /**
   * There is one buffered slot with DROP_OLDEST, so emitting never suspends and a newer code
   * replaces one not yet taken. The flow has no replay, so codes emitted while nothing collects
   * are dropped. That happens during the portal load, during the saved token's submit and after a
   * failed load.
   */
  @JvmField
  val requestQueue = MutableSharedFlow<SubmitCodeAction>(extraBufferCapacity = 1, onBufferOverflow = BufferOverflow.DROP_OLDEST)

  @JvmField
  val login = MutableStateFlow(LoginTokenState(null, null, null))
}

/** LoginViewModel's load state: the portal once loaded. */
class LoginStateHolder {
  @JvmField
  val state = MutableStateFlow<DevicesState<Portal>>(DevicesState.LoadingState)
}

/** LoginViewModel's job: the portal's load, then the submitted codes, the latest first. */
class ProfileState(private val viewModel: LoginViewModel, @Suppress("UNUSED_PARAMETER") continuation: Continuation<*>?) : suspend (CoroutineScope) -> Unit {
  override suspend fun invoke(scope: CoroutineScope) {
    val state = viewModel.stateHolder.state
    val previous = state.value.value
    // The previous value is carried into both the loading state and the error state.
    state.value = DevicesState.EmptyState(previous)
    try {
      state.value = DevicesState.Loaded(viewModel.accountService.getPortal())
    } catch (e: CancellationException) {
      // Cancellation is rethrown, not recorded as a load error.
      throw e
    } catch (e: Exception) {
      state.value = DevicesState.ErrorState(previous, e)
      // A failed load stops here: the saved token stays in savedStateHandle and the queue is never
      // collected.
      return
    }
    // remove reads and clears the key in one step, so a later run of the job does not submit it
    // again.
    viewModel.savedStateHandle.remove<String>("login_qr_token")?.let { SubmitCodeAction(2, viewModel, it).invoke() }
    // A shared flow never completes, so this suspends until the job is cancelled.
    viewModel.requestQueue.collectLatest { it.invoke() }
  }
}
