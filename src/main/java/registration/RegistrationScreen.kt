/*
 * Shows the registration forms in a vertical lazy list. It collects the view model's forms and
 * submitting flag, checks whether the forms are valid, wraps the three in one
 * RegistrationScreenState and lets FormLazyListBuilder add the fields. The builder also gets the
 * view model for edits, the focus manager and the logged-in flag.
 */
package registration

import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.PaddingValues
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.lazy.LazyColumn
import androidx.compose.runtime.Composable
import androidx.compose.runtime.collectAsState
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.compose.ui.Modifier
import androidx.compose.ui.platform.LocalFocusManager
import androidx.compose.ui.unit.dp
import app.login.formsValid
import app.login.FormLazyListBuilder
import app.login.RegistrationScreenState
import app.login.RegistrationViewModel

/** The registration view model's forms as a list (the first commit's FormLazyListBuilder). */
object RegistrationScreen {
  /**
   * The forms inside [contentPadding], each field checked on every keystroke; [loggedIn] is the
   * builder's flag for a customer who is already logged in.
   */
  @JvmStatic
  @Composable
  fun show(contentPadding: PaddingValues, loggedIn: Boolean, viewModel: RegistrationViewModel, modifier: Modifier?) {
    // collectAsState recomposes this function on each new forms list or submitting value, and each
    // recomposition computes validity again below.
    val forms = viewModel.formsState.collectAsState().value
    val submitting = viewModel.submitting.collectAsState().value
    val valid = formsValid(forms)
    // Remembered so the builder always holds the same state object. Assigning it on every pass
    // makes its readers see the newest forms, flag and validity.
    val uiState = remember { mutableStateOf(RegistrationScreenState(forms, submitting, valid)) }
    uiState.value = RegistrationScreenState(forms, submitting, valid)
    val focusManager = LocalFocusManager.current
    // A null modifier falls back to the plain Modifier. The content padding is applied before the
    // 24dp inset, and items are 12dp apart.
    LazyColumn((modifier ?: Modifier).fillMaxSize().padding(contentPadding).padding(24.dp), verticalArrangement = Arrangement.spacedBy(12.dp)) {
      FormLazyListBuilder(uiState, viewModel, focusManager, loggedIn).invoke(this)
    }
  }
}
