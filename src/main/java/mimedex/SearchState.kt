package mimedex

import app.state.DevicesState

/** The channel search: the query and the channels found for it (sorted by name). */
data class SearchState(val query: String = "", val state: DevicesState<List<SearchItem>> = DevicesState.LoadingState)

/** One channel found by the search. */
data class SearchItem(val id: Long, val name: String)
