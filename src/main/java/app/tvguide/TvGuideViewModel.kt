/*
 * Drives a TV guide screen with two kinds of data: a channel list that shows either one channel or
 * the favourites, and a day's programme grid loaded in pages of 20 channels. loadDate resets the
 * grid, records selectedDate and loads the first page into stateFlow. loadMore then appends the
 * next page, using the guide's limit as the offset of the channels still to fetch. A page from
 * loadMore is applied only while stateFlow still holds the guide it started from. All fetches run
 * on Dispatchers.Default in viewModelScope.
 */
package app.tvguide

import logging.Logger as Logger2
import androidx.compose.runtime.getValue
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.setValue
import androidx.lifecycle.SavedStateHandle
import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope
import app.data.ChannelStore
import app.data.ProgramUseCase
import app.data.SessionManager
import app.model.Channel
import app.state.DevicesState
import app.ui3.RecommendationModel
import java.time.LocalDate
import java.time.LocalDateTime
import java.time.ZoneId
import kotlinx.coroutines.CancellationException
import kotlinx.coroutines.CoroutineDispatcher
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.Job
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.SharingStarted
import kotlinx.coroutines.flow.StateFlow
import kotlinx.coroutines.flow.combine
import kotlinx.coroutines.flow.emitAll
import kotlinx.coroutines.flow.flow
import kotlinx.coroutines.flow.onStart
import kotlinx.coroutines.flow.stateIn
import kotlinx.coroutines.flow.update
import kotlinx.coroutines.launch
import java.util.Date

/**
 * Reads from three repositories; the saved state supplies the optional channel to show.
 */
class TvGuideViewModel(
    internal val channelRepository: ChannelStore,
    private val programRepository: SessionManager,
    private val broadcastRepository: ProgramUseCase,
    savedStateHandle: SavedStateHandle,
) : ViewModel() {

    /**
     * Zero or negative ids are read as null, so the list falls back to the favourites.
     */
    val channelId: Long? = savedStateHandle.get<Long>("channel_id")?.takeIf { it > 0 }

    /**
     * Emits Loaded with the matching channel when channelId is set, or with the favourites
     * otherwise, dropping channels whose logoUrl is null or empty. Each emission of either source
     * flow re-runs this, and the sources are collected only while the screen collects this flow.
     */
    val uiState = flow<DevicesState<List<Channel>>> {
        emitAll(
            combine(
                channelRepository.getChannels(),
                channelRepository.getFavouriteChannels(),
            ) { all, favourites ->
                DevicesState.Loaded(
                    (if (channelId != null) all.filter { it.id == channelId } else favourites)
                        .filter { !it.logoUrl.isNullOrEmpty() },
                )
            },
        )
    }.onStart { emit(DevicesState.LoadingState) }
        .stateIn(viewModelScope, SharingStarted.WhileSubscribed(), DevicesState.LoadingState)

    /** The guide's banner (its bottom slot), asked for while the screen shows it. */
    val bannerState: StateFlow<DevicesState<RecommendationModel?>> = AdBannerStateFlow(this)
        .stateIn(viewModelScope, SharingStarted.WhileSubscribed(), DevicesState.EmptyState(null))

    /**
     * Compose state read by the screen and set only by loadDate, so nextDay and previousDay step
     * from the last requested day.
     */
    var selectedDate by mutableStateOf(LocalDate.now())
        private set

    /**
     * Written by loadDate and loadMore; loadMore compares its result against this value to decide
     * whether the page still applies.
     */
    private val mutableState = MutableStateFlow<DevicesState<TvGuideData>>(DevicesState.LoadingState)
    val stateFlow: StateFlow<DevicesState<TvGuideData>> = mutableState

    private val dispatcher: CoroutineDispatcher = Dispatchers.Default
    /**
     * Lets only one loadMore run at a time; a call while this is true returns at once. The finally
     * block resets it whatever the outcome.
     */
    private var loadingMore = false
    /**
     * Only the latest loadDate run is kept, because each call cancels the one before.
     */
    private var loadJob: Job? = null

    fun loadDate(
        date: LocalDate,
    ) {
        // Clears the previous day's guide with the day, so it is not shown while the new date loads.
        mutableState.value = DevicesState.EmptyState()
        selectedDate = date
        loadJob?.cancel()
        loadJob = viewModelScope.launch(dispatcher) {
            try {
                val startOfDay = date.atStartOfDay()
                // The day's window ends at 23:59:59 local time; both ends become Dates in the
                // system zone.
                val endOfDay = date.atTime(23, 59, 59)

                val allChannels = programRepository.fetchChannels(false)
                // The longest catch-up, in minutes. The fallback of 24 * 120 = 2880 minutes puts
                // minDate two days back.
                val maxDays = allChannels.maxOfOrNull { it.catchupMinutes } ?: (24 * 120L)
                val minDate = LocalDateTime.now().minusMinutes(maxDays.toLong()).toLocalDate()
                // The range of days the guide offers: back as far as the longest catch-up, and
                // five days ahead.
                val maxDate = LocalDate.now().plusDays(5)

                val startTime = Date.from(
                    startOfDay.atZone(ZoneId.systemDefault()).toInstant()
                )
                val endTime = Date.from(
                    endOfDay.atZone(ZoneId.systemDefault()).toInstant()
                )

                // Only the first 20 channels get programmes now; the rest come through loadMore.
                val channels = allChannels.take(20)
                val channelGuides = broadcastRepository.fetchPrograms(channels.map { it.id }, startTime, endTime)

                // Builds 24 hourly slots from midnight; for example, slot 13 runs from 13:00 to
                // 14:00.
                val timeSlots = (0..23).map { hour ->
                    val slotStart = startOfDay.plusHours(hour.toLong())
                    val slotEnd = startOfDay.plusHours(hour.toLong() + 1)
                    TimeSlot(
                        startTime = Date.from(slotStart.atZone(ZoneId.systemDefault()).toInstant()),
                        endTime = Date.from(slotEnd.atZone(ZoneId.systemDefault()).toInstant())
                    )
                }

                // channels holds every channel, while items covers only the first page. A limit of
                // 20 marks where the next page starts, and null means every channel has been
                // fetched.
                mutableState.value = DevicesState.Loaded(
                    TvGuideData(
                        channels = allChannels,
                        items = channelGuides.values.toList(),
                        limit = if (allChannels.size > 20) 20 else null,
                        dateRange = minDate..maxDate,
                        times = timeSlots,
                    ),
                )
            } catch (e: CancellationException) {
                // Rethrown so that a run cancelled by a newer loadDate ends quietly instead of
                // writing ErrorState over the new day.
                throw e
            } catch (e: Exception) {
                Logger2.d(e, "Failed to load TV guide data")
                mutableState.value = DevicesState.ErrorState(exception = e)
            }
        }
    }

    fun loadMore(
        date: LocalDate,
        currentGuide: TvGuideData,
        offset: Int,
    ) {
        if (loadingMore) return
        loadingMore = true
        viewModelScope.launch(dispatcher) {
            try {
                val startOfDay = date.atStartOfDay()
                val endOfDay = date.atTime(23, 59, 59)

                val startTime = Date.from(
                    startOfDay.atZone(ZoneId.systemDefault()).toInstant()
                )
                val endTime = Date.from(
                    endOfDay.atZone(ZoneId.systemDefault()).toInstant()
                )

                // Takes up to 20 channels from offset; with 45 channels and offset 40, it takes
                // indexes 40 to 44.
                val nextChannels = currentGuide.channels.subList(
                    offset,
                    minOf(offset + 20, currentGuide.channels.size),
                )
                val channelGuides = broadcastRepository.fetchPrograms(nextChannels.map { it.id }, startTime, endTime)

                mutableState.update {
                    // The page is applied only if the shown guide still equals currentGuide; if a
                    // new day has replaced it, this result is dropped.
                    if ((it as? DevicesState.Loaded)?.data != currentGuide) it else DevicesState.Loaded(
                        currentGuide.copy(
                            items = currentGuide.items + channelGuides.values,
                            limit = if (
                                currentGuide.channels.size < offset + 20
                            ) {
                                null
                            } else {
                                offset + 20
                            },
                        ),
                    )
                }
            } catch (e: CancellationException) {
                // Cancelled: the current state is left as it is
            } catch (e: Exception) {
                Logger2.d(e, "Failed to load more TV guide data")
                // Puts back the guide the page started from, but only while that guide is still
                // the one shown.
                mutableState.update { if ((it as? DevicesState.Loaded)?.data != currentGuide) it else DevicesState.Loaded(currentGuide) }
            } finally {
                loadingMore = false
            }
        }
    }

    /** The day after the one shown. */
    fun nextDay() = loadDate(selectedDate.plusDays(1))

    /** The day before the one shown. */
    fun previousDay() = loadDate(selectedDate.minusDays(1))

    /** The next page of the shown day's channels, while the guide shown has more to load. */
    fun loadMore() {
        // Does nothing unless a guide is loaded and its limit is set; the limit is then passed as
        // the offset of the next page.
        val guide = (stateFlow.value as? DevicesState.Loaded)?.data ?: return
        loadMore(selectedDate, guide, guide.limit ?: return)
    }
}
