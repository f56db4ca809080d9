package app.saved

import app.ui.preview.PreviewPager
import app.ui.preview.PreviewPagerActions

// Moves the pager to the given item.
class SavedScreenItemEffect(
    private val controller: PreviewPager,
    private val itemIndex: Int,
) {
    /**
     * Callers need a coroutine; the scroll runs in the caller's context, not in a scope of its
     * own.
     */
    suspend fun run() {
        PreviewPagerActions.scrollToItem(controller, itemIndex)
    }
}
