/*
 * Starts one coroutine on the given scope that calls load for every Cache or Recordings event,
 * until that scope is cancelled.
 */
package app.saved

import app.model.CacheMode
import app.state.UiStateFlows
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.launch

// Reloads the list whenever the cache or recordings change.
class MyListScreenEffect(
    private val scope: CoroutineScope,
    private val viewModel: MyListViewModel,
) {
    fun run() {
        scope.launch {
            val flow = UiStateFlows.events(CacheMode.Cache, CacheMode.Recordings)
            flow.collect {
                viewModel.load()
            }
        }
    }
}
