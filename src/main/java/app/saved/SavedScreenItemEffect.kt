package app.saved

import androidx.compose.foundation.pager.PagerState

// Moves the pager to the given item.
class SavedScreenItemEffect(
    private val controller: PagerState,
    private val itemIndex: Int,
) {
    /**
     * Callers need a coroutine; the scroll runs in the caller's context, not in a scope of its
     * own.
     */
    suspend fun run() {
        controller.scrollToPage(itemIndex)
    }
}
