// TEMPORARY stand-in (h9) for the coroutine of RegistrationViewModel's submit (RegistrationCoroutine,
// whose body is src/main/java/app/login/RegistrationCoroutine.kt) until the registration screen is
// in the build: only what AppNavCallbacks reads. Delete when it lands.
package app.login

import kotlinx.coroutines.CoroutineScope
import kotlin.coroutines.Continuation

/** Launched by AppNavCallbacks for RegistrationViewModel's submit; the stand-in submits nothing. */
class RegistrationCoroutine(
  private val viewModel: RegistrationViewModel,
  @Suppress("UNUSED_PARAMETER") completion: Continuation<*>?,
) : suspend (CoroutineScope) -> Unit {
  override suspend fun invoke(scope: CoroutineScope) {
  }
}
