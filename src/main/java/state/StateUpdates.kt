/*
 * Applies a change to the data of a Loaded DevicesState atomically.
 */
package state

import app.state.DevicesState
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.update

/** Changes a screen's loaded data in place; a state that holds no loaded data stays as it is. */
object StateUpdates {
  @JvmStatic
  fun <T> update(state: MutableStateFlow<DevicesState<T>>, change: (T) -> T) {
    // update retries when another writer changed the flow in between, so change may run more than
    // once. Any state that is not Loaded is written back unchanged.
    state.update { current -> if (current is DevicesState.Loaded) DevicesState.Loaded(change(current.data)) else current }
  }
}
