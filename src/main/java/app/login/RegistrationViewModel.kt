package app.login

import androidx.lifecycle.ViewModel
import kotlinx.coroutines.CoroutineDispatcher
import kotlinx.coroutines.Dispatchers

/**
 * The registration screen's form and its submit. The submit (RegistrationCoroutine) runs in the
 * view model's scope on [dispatcher].
 */
class RegistrationViewModel : ViewModel() {
  @JvmField
  val dispatcher: CoroutineDispatcher = Dispatchers.IO
}
