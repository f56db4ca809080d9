package ui.home.carousel

import app.model.CacheEvents
import app.model.CacheMode
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.launch

internal fun CoroutineScope.HomeScreenEffect(state: HomeState) {
    launch {
        // Any change in these three cache modes refreshes the home state.
        CacheEvents.changesOf(listOf(CacheMode.Cache, CacheMode.MyList, CacheMode.Recordings))
            .collect { state.refresh() }
    }
}
