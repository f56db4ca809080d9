package ui.home.carousel

import app.model.CacheMode
import app.state.UiStateFlows
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.launch

internal fun CoroutineScope.HomeScreenEffect(state: HomeState) {
    launch {
        // Every event from any of the three cache modes triggers one refresh, collected in this
        // scope's launched coroutine.
        UiStateFlows.events(CacheMode.Cache, CacheMode.MyList, CacheMode.Recordings)
            .collect { state.refresh() }
    }
}
