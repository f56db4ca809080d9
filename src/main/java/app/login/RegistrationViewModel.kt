/*
 * Loads the middleware's registration form into formsState, lets the screen edit it field by field
 * and starts the submit. loading, loadError and formsState are combined into registrationState.
 * Outcomes, and a failed load, reach the screen through presentedEvents.
 */
package app.login

import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope
import app.data.AccountService
import app.form.Form
import app.form.FormField
import app.model.ContactType
import app.session.TokenStorage
import kotlinx.coroutines.CoroutineDispatcher
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.flow.MutableSharedFlow
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.SharingStarted
import kotlinx.coroutines.flow.StateFlow
import kotlinx.coroutines.flow.combine
import kotlinx.coroutines.flow.stateIn
import kotlinx.coroutines.flow.update
import registration.RegistrationState
import kotlinx.coroutines.launch

/** What a registration ended in, for the registration screen. */
sealed class RegistrationEvent {
  class LoggedIn(@JvmField val token: String) : RegistrationEvent()
  class Registered(@JvmField val token: String?) : RegistrationEvent()
  class VerificationRequired(@JvmField val method: ContactType, @JvmField val login: String?, @JvmField val password: String?) : RegistrationEvent()
  class Error(@JvmField val error: Exception) : RegistrationEvent()
}

/**
 * The registration screen's form and its submit. The submit (registrationCoroutine) runs in the
 * view model's scope on [dispatcher]; token is the session's token when a logged-in customer
 * registers, else null.
 */
class RegistrationViewModel(
  @JvmField val accountService: AccountService,
  @JvmField val tokenStorage: TokenStorage,
  @JvmField val token: String?,
) : ViewModel() {
  @JvmField
  val dispatcher: CoroutineDispatcher = Dispatchers.IO

  @JvmField
  val submitting = MutableStateFlow(false)

  @JvmField
  val formsState = MutableStateFlow<List<Form>>(emptyList())

  /**
   * There is no buffer and no replay: emit waits until every collector has taken the event, and
   * with no collector the event is dropped.
   */
  @JvmField
  val presentedEvents = MutableSharedFlow<RegistrationEvent>()

  /**
   * Read only through registrationState, which starts collecting it when the view model is
   * created.
   */
  private val loading = MutableStateFlow(false)
  private val loadError = MutableStateFlow<Throwable?>(null)

  /** The customer edit's screen state: loading, the load's error, then the forms. */
  @JvmField
  val registrationState: StateFlow<RegistrationState> = combine(loading, loadError, formsState) { l, e, forms -> RegistrationState(l, e, forms) }
    .stateIn(viewModelScope, SharingStarted.Eagerly, RegistrationState(false, null, emptyList()))

  fun submit() {
    // registrationCoroutine runs on dispatcher, off the main thread, in viewModelScope, so
    // clearing the view model cancels it.
    viewModelScope.launch(dispatcher) { registrationCoroutine() }
  }

  /** The middleware's registration form; a failure is presented as an Error. */
  fun load() {
    viewModelScope.launch(dispatcher) {
      loading.value = true
      // Clears an earlier failure so a retry does not show the old one.
      loadError.value = null
      try {
        // Success replaces the forms, which also updates registrationState.
        formsState.value = accountService.getRegistrationForm()
      } catch (e: Exception) {
        loadError.value = e
        presentedEvents.emit(RegistrationEvent.Error(e))
      } finally {
        // Runs on success, failure and cancellation alike.
        loading.value = false
      }
    }
  }

  /** Replaces [field] of [form] with what [update] makes of it. */
  fun replaceField(form: Form, field: FormField, update: (FormField) -> FormField) {
    // Forms and fields are matched by identity, not equality, and the changed form is rebuilt as a
    // new object. Later calls must therefore pass the instances now in formsState. A form or field
    // that is not found changes nothing.
    formsState.update { forms ->
      forms.map { f -> if (f !== form) f else Form(f.fields.map { if (it === field) update(it) else it }) }
    }
  }
}
