/*
 * Works on the view model's shared stateFlow, which MyListViewModel.load also overwrites. The
 * item's cards are stripped from the current screen state at once, and the repository call follows
 * after a 100 ms pause. A failed repository call leaves the cards removed and only records the
 * error in deleteError.
 */
package app.saved

import app.model.ContentType
import app.state.DevicesState
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.delay
import kotlinx.coroutines.flow.update
import timber.log.Timber

// Removes an item from the list right away, then asks the repository to delete it.
class MyListDeleteEffect(
    private val type: ContentType,
    private val viewModel: MyListViewModel,
    private val recordingId: Long,
) : suspend (CoroutineScope) -> Unit {
    // Launched on the view model's scope by a card's remove (CardActionHandler kind 0).
    override suspend fun invoke(scope: CoroutineScope) = run()

    suspend fun run() {
        val flow = viewModel.stateFlow
        // Recording and TV are matched as one group. Removing id 7 of type TV also drops a
        // Recording card with id 7, and the reverse also holds; any other type matches only
        // itself.
        val deleteTypes = if (type == ContentType.Recording || type == ContentType.TV) {
            listOf(ContentType.Recording, ContentType.TV)
        } else {
            listOf(type)
        }
        flow.update { current ->
            val state = current.value
            // With no screen state present, the state is returned unchanged and nothing is
            // removed.
            if (state != null) {
                val newSections = state.sectionModels
                    .map { section ->
                        val filteredCards = section.cardModels.filter { card ->
                            card.itemId != recordingId || !deleteTypes.contains(card.itemType)
                        }
                        MyListSectionModel(filteredCards, section.type)
                    }
                    .filter { section -> section.cardModels.isNotEmpty() }
                DevicesState.Loaded(state.copy(sectionModels = newSections))
            } else {
                current
            }
        }
        delay(100)
        try {
            viewModel.repository.updateMyList(recordingId, type)
        } catch (t: Throwable) {
            Timber.e(
                t,
                "Failed to remove %s %d from my list",
                type.name,
                recordingId,
            )
            // The removed cards are not restored; deleteError is set only when a screen state is
            // present.
            flow.update { current ->
                current.value?.let { DevicesState.Loaded(it.copy(deleteError = t)) } ?: current
            }
        }
    }
}
