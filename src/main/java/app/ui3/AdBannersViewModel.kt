/*
 * Loads the recommendation for the bottom banner slot and exposes it as a state flow that starts
 * as loading and ends as loaded, possibly with a null model, or as an error.
 */
package app.ui3

import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope
import app.model.BannerSlot
import app.state.DevicesState
import app.usecase.BannerUseCase
import kotlinx.coroutines.CoroutineDispatcher
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.delay
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.StateFlow
import kotlinx.coroutines.flow.update
import kotlinx.coroutines.launch
import timber.log.Timber

class AdBannersViewModel(
    private val repository: BannerUseCase
) : ViewModel() {

    private val dispatcher: CoroutineDispatcher = Dispatchers.Default
    private val bannersState = MutableStateFlow<DevicesState<RecommendationModel?>>(DevicesState.LoadingState)

    /** The bottom slot's banner, as [load] last found it (the search screen shows it). */
    val banners: StateFlow<DevicesState<RecommendationModel?>> get() = bannersState

    /**
     * Runs on the default dispatcher in the view model's scope: the state first turns empty,
     * carrying the current state's value, then after 100 ms the fetch runs; any thrown error is
     * logged and becomes the error state.
     */
    fun load() {
        viewModelScope.launch(dispatcher) {
            bannersState.update { DevicesState.EmptyState(it.value) }
            delay(100)
            try {
                val models = repository.getRecommendation(
                        BannerSlot.BannerBottom
                    )?.toRecommendationModel()
                bannersState.update { DevicesState.Loaded(models) }
            } catch (exception: Throwable) {
                Timber.d(exception, "Failed to fetch ad banners")
                bannersState.update { DevicesState.ErrorState(exception = exception) }
            }
        }
    }
}
