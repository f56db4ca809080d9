/*
 * Holds the registration code's entry state and turns a submit into a one-shot event. SubmitTask
 * asks the account service, on the service's dispatcher, to confirm the code for the login. It
 * emits Confirmed with the returned token or Failed with the exception, and always clears loading.
 * ConfirmationEffect collects those events for as long as its coroutine runs. It routes tokens to
 * onResult and failures, as localized text, to navigator.
 */
package app.login

import android.content.Context
import androidx.compose.runtime.MutableState
import androidx.compose.runtime.mutableStateOf
import androidx.lifecycle.ViewModel
import app.data.AccountService
import eu.obvano.core.common.exceptions.AppException
import eu.obvano.mobile.R
import kotlin.coroutines.Continuation
import kotlinx.coroutines.CoroutineDispatcher
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.flow.MutableSharedFlow
import kotlinx.coroutines.withContext
import ui.animation.FormError

/** What a submitted verification code ended in: the new customer's session, or the middleware's refusal. */
sealed class ConfirmationEvent {
  class Confirmed(@JvmField val token: String) : ConfirmationEvent()
  class Failed(@JvmField val error: Exception) : ConfirmationEvent()
}

/**
 * The verification of a new customer's registration ([login]): the code that the middleware sent,
 * its error while empty, and [loading] while a submit (SubmitTask, on [dispatcher]) is under way.
 */
class ConfirmationViewModel(@JvmField val accountService: AccountService, @JvmField val login: String) : ViewModel() {
  @JvmField
  val dispatcher: CoroutineDispatcher = Dispatchers.IO

  @JvmField
  val code: MutableState<String> = mutableStateOf("")

  @JvmField
  val codeError: MutableState<FormError?> = mutableStateOf(null)

  @JvmField
  val loading: MutableState<Boolean> = mutableStateOf(false)

  /**
   * There is no replay or buffer. While a collector is present, emit suspends until it has taken
   * the event; with none, the event is lost. So ConfirmationEffect must be collecting before a
   * submit.
   */
  @JvmField
  val events = MutableSharedFlow<ConfirmationEvent>()

  fun setLoading(value: Boolean) {
    loading.value = value
  }

  companion object {
    /** The middleware confirms the code typed for [login]; the new customer's session token comes back. */
    @JvmStatic
    suspend fun getToken(viewModel: ConfirmationViewModel): String {
      val service = viewModel.accountService
      // withContext runs the call on the service's dispatcher and resumes on the caller's. The
      // code's current value is read once, when the call starts.
      return withContext(service.dispatcher) { service.confirmRegistration(viewModel.login, viewModel.code.value) }.token
    }
  }
}

/** The code's submit: the middleware confirms the registration and opens the customer's session. */
class SubmitTask(
  private val viewModel: ConfirmationViewModel,
  @Suppress("UNUSED_PARAMETER") code: String,
  @Suppress("UNUSED_PARAMETER") continuation: Continuation<*>?,
) : suspend (CoroutineScope) -> Unit {
  override suspend fun invoke(scope: CoroutineScope) {
    // Any Exception, including one from confirmRegistration, becomes a Failed event. The finally
    // block clears loading on both paths, and also when emit itself throws.
    try {
      viewModel.events.emit(ConfirmationEvent.Confirmed(ConfirmationViewModel.getToken(viewModel)))
    } catch (e: Exception) {
      viewModel.events.emit(ConfirmationEvent.Failed(e))
    } finally {
      viewModel.setLoading(false)
    }
  }
}

/**
 * The confirmation screen's answers to its view model: a confirmed customer's session goes to
 * [onResult] (logged in); a refusal's text to [navigator] (the scaffold's message).
 */
class ConfirmationEffect(
  private val viewModel: ConfirmationViewModel,
  private val context: Context,
  private val navigator: (String) -> Unit,
  private val onResult: (String) -> Unit,
  @Suppress("UNUSED_PARAMETER") onCancel: () -> Unit,
  @Suppress("UNUSED_PARAMETER") continuation: Continuation<*>?,
) : suspend (CoroutineScope) -> Unit {
  override suspend fun invoke(scope: CoroutineScope) {
    // collect never returns on its own, so this runs until its coroutine is cancelled.
    viewModel.events.collect { event ->
      when (event) {
        is ConfirmationEvent.Confirmed -> onResult(event.token)
        is ConfirmationEvent.Failed -> navigator((event.error as? AppException)?.localizeMessage(context) ?: context.getString(R.string.other_unknown_error))
      }
    }
  }
}
