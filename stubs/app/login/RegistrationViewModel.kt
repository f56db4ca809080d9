// TEMPORARY stand-in (h9) for app.login.RegistrationViewModel and the coroutine of its submit
// (RegistrationCoroutine, whose body is src/main/java/app/login/RegistrationCoroutine.kt) until the
// registration screen is in the build: only what AppNavCallbacks reads. Delete when it lands.
package app.login

import androidx.lifecycle.ViewModel
import kotlinx.coroutines.CoroutineDispatcher
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlin.coroutines.Continuation

class RegistrationViewModel : ViewModel() {
  @JvmField
  val dispatcher: CoroutineDispatcher = Dispatchers.IO
}

/** Launched by AppNavCallbacks for RegistrationViewModel's submit; the stand-in submits nothing. */
class RegistrationCoroutine(
  private val viewModel: RegistrationViewModel,
  @Suppress("UNUSED_PARAMETER") completion: Continuation<*>?,
) : suspend (CoroutineScope) -> Unit {
  override suspend fun invoke(scope: CoroutineScope) {
  }
}
