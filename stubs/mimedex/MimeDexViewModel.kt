// TEMPORARY stand-in (h6) for src/main/java/mimedex/MimeDexViewModel.kt until mimedex is in the
// build: the members NavigateUpOrPop uses. Delete on merge.
package mimedex

import androidx.lifecycle.ViewModel
import kotlinx.coroutines.flow.MutableStateFlow

class MimeDexViewModel : ViewModel() {
  val results: MutableStateFlow<SearchState> = MutableStateFlow(SearchState())

  fun search(query: String) {
    results.value = SearchState(query)
  }
}

data class SearchState(val query: String = "")
