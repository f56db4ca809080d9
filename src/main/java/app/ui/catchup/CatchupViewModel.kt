/*
 * Loads one channel's catch-up events into a state flow for CatchupScreen. The loader is built
 * once from the saved channel id. refresh first sets a loading state that still carries the
 * previous value, then Loaded or ErrorState, all on the Default dispatcher. The constructor starts
 * the first load and the cache-refresh listener together. pressedEventId is written from outside,
 * by the press and release actions.
 */
package app.ui.catchup

import androidx.lifecycle.SavedStateHandle
import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope
import app.model.ChannelWithCatchupEvents
import app.repository.PlayerRepository
import app.repository.PvrPlaybackService
import app.repository.TimeshiftPlaybackService
import app.state.DevicesState
import app.usecase.FavoritesRepository
import app.usecase.GetChannelWithCatchupEventsInvoke
import java.time.Clock
import kotlinx.coroutines.CancellationException
import kotlinx.coroutines.CoroutineDispatcher
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.StateFlow
import kotlinx.coroutines.launch
import logging.Logger

/**
 * One channel's catch-up page (the "channel_id" argument in its SavedStateHandle): the channel with
 * its past events, reloaded on each cache refresh event. The clock, player and playback services
 * are what app.di's PlayerDefinitions (kind 3) hands in; an event button's press and release
 * (ButtonStateHandler: PressDownAction, ReleaseAction) mark and clear [pressedEventId].
 */
class CatchupViewModel(
    @Suppress("UNUSED_PARAMETER") clock: Clock,
    @Suppress("UNUSED_PARAMETER") masterPlayer: PlayerRepository,
    favoritesRepository: FavoritesRepository,
    @Suppress("UNUSED_PARAMETER") timeshiftPlaybackService: TimeshiftPlaybackService,
    @Suppress("UNUSED_PARAMETER") pvrPlaybackService: PvrPlaybackService,
    savedStateHandle: SavedStateHandle,
) : ViewModel() {

    /**
     * Null when the saved state has no channel_id, which leaves the view model without a loader.
     */
    @JvmField
    val channelId: Long? = savedStateHandle.get<Long>("channel_id")

    /** Where the loads and the button actions run. */
    @JvmField
    val dispatcher: CoroutineDispatcher = Dispatchers.Default

    /** The event whose button is held down, or null. */
    @JvmField
    val pressedEventId = MutableStateFlow<Long?>(null)

    /**
     * Built once for the saved id; stays null without one.
     */
    private val getChannelWithCatchupEvents = channelId?.let { GetChannelWithCatchupEventsInvoke(favoritesRepository, it) }

    /**
     * Starts as LoadingState; with no channel id it never leaves that state, since refresh returns
     * at once.
     */
    private val mutableState = MutableStateFlow<DevicesState<ChannelWithCatchupEvents>>(DevicesState.LoadingState)
    val uiState: StateFlow<DevicesState<ChannelWithCatchupEvents>> = mutableState

    init {
        // The first load is started before the listener, but both then run concurrently in
        // viewModelScope.
        refresh()
        viewModelScope.launch { channelCatchupEffect(this@CatchupViewModel) }
    }

    /** Reloads the channel's events, keeping the ones shown while loading and after a failure. */
    fun refresh() {
        val load = getChannelWithCatchupEvents ?: return
        viewModelScope.launch(dispatcher) {
            // EmptyState marks a reload in progress while keeping the events already shown.
            mutableState.value = DevicesState.EmptyState(mutableState.value.value)
            // Overlapping calls each write their own result, and whichever finishes last is what
            // the screen keeps.
            mutableState.value = try {
                DevicesState.Loaded(load())
            } catch (e: CancellationException) {
                // Cancellation of viewModelScope is passed on rather than reported as a load
                // failure.
                throw e
            } catch (e: Exception) {
                Logger.d(e, "Failed to load the catch-up events of channel %d", channelId)
                // mutableState still holds the EmptyState set above, so its value is the one from
                // before the load.
                DevicesState.ErrorState(mutableState.value.value, e)
            }
        }
    }
}
