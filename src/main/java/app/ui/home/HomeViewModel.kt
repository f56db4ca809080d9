/*
 * Loads the home page's banner and recommendation rows into two state flows that the home screen
 * reads. Each refresh cancels the load still running, marks the current rows as reloading, waits
 * 100 ms, then fetches the banner and the rows one after the other on the default dispatcher. A
 * banner failure only empties the banner. A rows failure keeps the rows already shown inside an
 * error state.
 */
package app.ui.home

import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope
import app.model.BannerSlot
import app.model.RecommendationLayout
import app.repository.ContentRepository
import app.state.DevicesState
import app.ui3.MediaItemList
import app.ui3.RecommendationMapper
import app.usecase.BannerUseCase
import app.usecase.ChannelProfileUseCase
import app.usecase.DeviceUseCase
import app.usecase.SubscriptionUseCase
import eu.obvano.core.model.Recommendation
import java.time.Clock
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.Job
import kotlinx.coroutines.delay
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.update
import kotlinx.coroutines.launch
import timber.log.Timber
import ui.home.carousel.HomeState

/**
 * The home page: the selected profile's recommendation rows (ContentRepository) and the banner of
 * the bottom slot (BannerUseCase), loaded again on [refresh] (HomeScreenEffect calls it when the
 * caches, the my list or the recordings change).
 */
class HomeViewModel(
    val deviceUseCase: DeviceUseCase,
    val contentRepository: ContentRepository,
    val clock: Clock,
    val subscriptionUseCase: SubscriptionUseCase,
    val channelProfileUseCase: ChannelProfileUseCase,
    val bannerUseCase: BannerUseCase,
) : ViewModel(), HomeState {
    /** One row as the home page lays it out: its cards and the row's card layout. */
    data class Section(val row: MediaItemList, val layout: RecommendationLayout?)

    val dispatcher = Dispatchers.Default
    /**
     * Holds LoadingState until the first refresh; later states carry the previous rows along.
     */
    val stateFlow = MutableStateFlow<DevicesState<List<Section>>>(DevicesState.LoadingState)
    val bannerFlow = MutableStateFlow<Recommendation?>(null)
    private var loadJob: Job? = null

    override fun refresh() {
        // A newer refresh replaces one still running, so an older answer cannot win.
        loadJob?.cancel()
        loadJob = viewModelScope.launch(dispatcher) {
            // The rows shown stay while they load again.
            stateFlow.update { DevicesState.EmptyState(it.value) }
            // When refreshes arrive within 100 ms of each other, the earlier one is cancelled
            // here, before it reaches the network.
            delay(100)
            // A missing or failing banner leaves the bottom slot empty.
            bannerFlow.value = try {
                bannerUseCase.getRecommendation(BannerSlot.BannerBottom)
            } catch (e: kotlinx.coroutines.CancellationException) {
                // Cancellation is rethrown so a replaced load stops at once instead of being
                // logged and written as a failure.
                throw e
            } catch (e: Exception) {
                Timber.e(e, "Failed to load the home banner")
                null
            }
            try {
                // Rows with null or empty recommendations are dropped: of three rows with 5, 0 and
                // 2 cards, two sections remain.
                val sections = contentRepository.homeRows()
                    .filter { !it.recommendations.isNullOrEmpty() }
                    .map { Section(RecommendationMapper.toMediaItemList(it), it.layout) }
                stateFlow.update { DevicesState.Loaded(sections) }
            } catch (e: kotlinx.coroutines.CancellationException) {
                throw e
            } catch (e: Exception) {
                Timber.e(e, "Failed to load the home rows")
                stateFlow.update { DevicesState.ErrorState(it.value, e) }
            }
        }
    }
}
