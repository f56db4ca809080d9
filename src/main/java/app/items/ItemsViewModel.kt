/*
 * Holds the id of the selected item as a state flow that only select writes.
 */
package app.items

import androidx.lifecycle.ViewModel
import kotlinx.coroutines.CoroutineDispatcher
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.StateFlow

/**
 * A list of items of which one is selected by its id (ReferenceHandler kind 1 starts the selection
 * on [dispatcher] through SelectionCoroutine).
 */
class ItemsViewModel(@JvmField val dispatcher: CoroutineDispatcher = Dispatchers.Default) : ViewModel() {
  private val _selectedId = MutableStateFlow<Long?>(null)

  /** The selected item's id, null before the first selection. */
  val selectedId: StateFlow<Long?> get() = _selectedId

  fun select(id: Long) {
    // Setting the same id again emits nothing, since a StateFlow only emits a value unequal to the
    // current one.
    _selectedId.value = id
  }
}
