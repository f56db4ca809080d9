/*
 * Drives the provider lookup. submit checks the typed name, marks the state as submitting and asks
 * ProviderApi in viewModelScope. The answer or the failure goes back into state, and
 * onResultHandled clears it once the screen has used it.
 */
package app.login

import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope
import app.api.mwBody
import app.recommendation.ProviderApi
import eu.obvano.core.model.Provider
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.update
import kotlinx.coroutines.launch
import ui.animation.FormError

/**
 * The provider screen (ProviderScreenState): the typed provider name and its lookup in the
 * provider directory (ProviderApi.getProvider), whose answer, the provider's id, name and
 * middleware address, is the provider found. The found provider and a failure stay set until the
 * screen has handled them. The typed name comes in through SearchTextHandler (the form's field).
 */
class ProviderViewModel(private val providerApi: ProviderApi) : ViewModel() {
  @JvmField
  val state = MutableStateFlow(ProviderScreenState())

  /** Looks the name up; an empty name gets its error instead, and a running lookup is not sent again. */
  fun submit() {
    val current = state.value
    if (current.isSubmitting) return
    if (current.providerName.isEmpty()) {
      // Mask 23 keeps everything but providerNameError, which becomes FieldError.
      state.update { ProviderScreenState.copy(it, false, null, null, FormError.FieldError.INSTANCE, null, 1 or 2 or 4 or 16) }
      return
    }
    // Mask 14 sets isSubmitting and clears an old failure, while it keeps the name, the name error
    // and the provider.
    state.update { ProviderScreenState.copy(it, true, null, null, null, null, 2 or 4 or 8) }
    viewModelScope.launch {
      // current was read before launch, so the lookup uses the name as it was when submit was
      // called.
      val result = runCatching { providerApi.getProvider(mwBody("name" to current.providerName)) }
      val entry = result.getOrNull()
      // On failure entry is null, so provider stays null and the exception goes to
      // submissionError.
      val provider = entry?.let { Provider(it.id, 0L, it.name, it.mwUrl) }
      // Keeps the name and its error.
      state.update { ProviderScreenState.copy(it, false, provider, null, null, result.exceptionOrNull(), 4 or 8) }
    }
  }

  /** The screen has handed the provider found on, or shown the failure. */
  fun onResultHandled() {
    // Mask 13 clears provider and submissionError, and keeps isSubmitting, the name and its error.
    state.update { ProviderScreenState.copy(it, false, null, null, null, null, 1 or 4 or 8) }
  }
}
