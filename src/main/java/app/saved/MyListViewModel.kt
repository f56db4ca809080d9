/*
 * Holds the my-list screen state and rebuilds it on each load. The state first becomes EmptyState
 * wrapping the previous value. Recommendations are then fetched on the repository's dispatcher and
 * split by start date into ready and scheduled groups. Each group is mapped to wide cards, and the
 * result is published as Loaded. Delete effects edit the same stateFlow, so a load that finishes
 * later replaces their edits with freshly fetched data.
 */
package app.saved

import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope
import app.data.CategoryRecommendationCache
import app.model.RecommendationLayout
import app.state.DevicesState
import app.ui3.RecommendationMapper
import eu.obvano.core.model.Recommendation
import java.util.Date
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.delay
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.update
import kotlinx.coroutines.launch
import kotlinx.coroutines.withContext
import timber.log.Timber

class MyListViewModel(
    val repository: CategoryRecommendationCache,
) : ViewModel() {
    val dispatcher = Dispatchers.Default
    /**
     * Starts as LoadingState and changes only when load or a delete effect updates it.
     */
    val stateFlow: MutableStateFlow<DevicesState<MyListScreenState>> = MutableStateFlow(DevicesState.LoadingState)

    fun load() {
        viewModelScope.launch(dispatcher) {
            // The previous screen value is kept inside EmptyState while the reload runs.
            stateFlow.update { state ->
                DevicesState.EmptyState(existingState = state.value)
            }
            delay(100)
            try {
                val recommendations = withContext(repository.dispatcher) {
                    loadRecommendations(repository)
                }
                // Items with a start date still ahead are shown as scheduled.
                val readyRecommendations = ArrayList<Recommendation>()
                val scheduledRecommendations = ArrayList<Recommendation>()
                recommendations.forEach { recommendation ->
                    val scheduledAt = recommendation.startDate
                    // A start date equal to or after now counts as scheduled, while a null or past
                    // date counts as ready. For example, an item starting tomorrow goes to
                    // Scheduled, and one that started an hour ago goes to Ready.
                    if (scheduledAt != null && scheduledAt >= Date()) {
                        scheduledRecommendations.add(recommendation)
                    } else {
                        readyRecommendations.add(recommendation)
                    }
                }
                val sections = ArrayList<MyListSectionModel>()
                // An empty group adds no section, so no recommendations at all gives Loaded with
                // an empty section list.
                if (readyRecommendations.isNotEmpty()) {
                    val cards = readyRecommendations.map { item ->
                        RecommendationMapper.toHomeCardModel(item, RecommendationLayout.NormalWide, null)
                    }
                    sections.add(MyListSectionModel(cards, MyListSectionType.Ready))
                }
                if (scheduledRecommendations.isNotEmpty()) {
                    val cards = scheduledRecommendations.map { item ->
                        RecommendationMapper.toHomeCardModel(item, RecommendationLayout.NormalWide, null)
                    }
                    sections.add(MyListSectionModel(cards, MyListSectionType.Scheduled))
                }
                val screenState = MyListScreenState(null, sections)
                stateFlow.update {
                    DevicesState.Loaded(screenState)
                }
            } catch (t: Throwable) {
                Timber.e(t, "Failed to load my list")
                // On failure the whole state is replaced by an error, dropping any previously
                // loaded sections.
                stateFlow.update {
                    DevicesState.ErrorState(null, t)
                }
            }
        }
    }
}
