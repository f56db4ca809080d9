/*
 * Keeps the login flow's current destination in a StateFlow for observers to collect; open
 * replaces it and close returns it to Default. Because StateFlow ignores a value equal to the
 * current one, opening the same destination twice emits only once.
 */
package app.login

import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.StateFlow

/**
 * Holds where the login flow leads (LoginDestination); close() returns it to Default.
 */
class LoginDestinationHandler {
  private val _destination = MutableStateFlow<LoginDestination>(LoginDestination.Default.INSTANCE)
  /**
   * Observers get a read-only view; only open and close change the value.
   */
  val destination: StateFlow<LoginDestination> get() = _destination

  fun open(destination: LoginDestination) {
    _destination.value = destination
  }

  fun close() {
    _destination.value = LoginDestination.Default.INSTANCE
  }
}
