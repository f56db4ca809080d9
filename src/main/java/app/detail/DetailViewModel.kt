/*
 * Loads one item's detail into a state flow and applies the viewer's changes to it. Construction
 * starts the first load on the IO dispatcher. reload builds a DetailState from the my list, the
 * likes and the item's own repository, then publishes Loaded, or ErrorState on any exception.
 * Toggling the my list, liking and recording each start from the state currently Loaded and call
 * the middleware. Only after success do they copy the changed mark into the state; a failure is
 * logged and the state stays as it was.
 */
package app.detail

import android.content.Context
import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope
import app.api.mwBody
import app.data.CategoryRecommendationCache
import app.model.ContentType
import app.model.DownloadInfoEntity
import app.model.LikeValue
import app.recommendation.RecommendationApi
import app.repository.EpgRepository
import app.repository.PlayerRepository
import app.repository.RecordingRepository
import app.repository.VodRepository
import app.state.DevicesState
import eu.obvano.core.model.Stream
import eu.obvano.mobile.R
import kotlinx.coroutines.CoroutineScope
import org.koin.core.component.KoinComponent
import org.koin.core.component.inject
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.StateFlow
import kotlinx.coroutines.flow.update
import kotlinx.coroutines.launch
import timber.log.Timber
import java.util.Date
import kotlin.coroutines.CoroutineContext

/**
 * The item detail of a VOD item, a programme (TV) or a recording: loads the item and the viewer's
 * my list from the middleware, and keeps the my-list mark and a programme's recording in step with
 * it.
 */
class DetailViewModel(
    @JvmField val itemId: Long,
    @JvmField val itemType: ContentType,
    private val context: Context,
    private val vods: VodRepository,
    private val epg: EpgRepository,
    private val recordings: RecordingRepository,
    private val recommendations: RecommendationApi,
    private val cache: CategoryRecommendationCache,
) : ViewModel(), KoinComponent {
    /** A VOD item's stream, which its download fetches. */
    private val player: PlayerRepository by inject()
    /**
     * All middleware work runs on this context, off the main thread.
     */
    @JvmField val ioContext: CoroutineContext = Dispatchers.IO
    /** The detail's state; the record button (ResultOrRecordAction) reads the loaded item from it. */
    @JvmField val _isRecordable = MutableStateFlow<DevicesState<DetailState>>(DevicesState.LoadingState)
    val state: StateFlow<DevicesState<DetailState>> = _isRecordable

    /**
     * Loading starts with the view model, so a first collector sees Loading and then the result.
     */
    init {
        load()
    }

    fun load() {
        viewModelScope.launch(ioContext) { reload() }
    }

    /** Shows the detail as loading again before a reload (ReloadJob) replaces it. */
    fun prepareReload() {
        _isRecordable.value = DevicesState.LoadingState
    }

    /** Loads the detail into the state, or the failure. */
    suspend fun reload() {
        // Any exception, including a missing recording, becomes an ErrorState carrying it, which
        // the route shows with a retry.
        _isRecordable.value = try {
            DevicesState.Loaded(detail())
        } catch (e: Exception) {
            Timber.e(e, "Failed to load the detail")
            DevicesState.ErrorState(null, e)
        }
    }

    private suspend fun detail(): DetailState {
        // Both marks match on id and type together. An item on neither list gets false and a null
        // like.
        val listed = recommendations.getMyList().any { it.id == itemId && it.type == itemType }
        val like = recommendations.getLikes().firstOrNull { it.id == itemId && it.type == itemType }?.value
        // Every type except VOD and Recording, TV included, is looked up as an EPG event.
        return when (itemType) {
            ContentType.VOD -> vods.vod(itemId).let {
                // The stream a download fetches; a VOD item the customer may not play has none.
                val stream = runCatching { player.vodStream(itemId) }.getOrNull()
                // The VOD duration is taken as minutes: 90 gives 5,400,000 ms for the meta line
                // and 5,400 s for the download's item. The download's expiry is now plus
                // downloadValidity hours, so 48 puts it two days ahead.
                state(it.name, it.description, it.image, null, null, it.duration * 60_000L, it.categoryName, null,
                    context.getString(R.string.detail_play), false, listed, it.isLocked, it.id.toString()).copy(
                    stream = stream,
                    downloadParams = stream?.let { s -> download(s, it.name, it.image, it.duration * 60L) },
                )
            }
            // first throws NoSuchElementException when the recording is gone, and reload turns
            // that into ErrorState. A recording is locked when it can't be played, and it can be
            // deleted.
            ContentType.Recording -> recordings.recordings().first { it.id == itemId }.let {
                state(it.title, null, null, Date(it.start), Date(it.end), it.end - it.start, null, it.channelId,
                    context.getString(R.string.detail_play), false, listed, !it.isPlayable, null).copy(dismissible = true)
            }
            else -> epg.event(itemId).let { event ->
                val recorded = recordings.recordings().any { it.eventId == event.id }
                // The record button shows only for a programme that isn't recorded yet and hasn't
                // ended: one ending in ten minutes gets it, one that has ended doesn't.
                state(event.title, event.description, null, Date(event.start), Date(event.end), event.end - event.start,
                    event.genres, event.channelId, context.getString(R.string.detail_play),
                    !recorded && event.end > System.currentTimeMillis(), listed, false, null)
            }
        }.copy(like = like)
    }

    /**
     * Fills what every type shares. The image serves as both backdrops. Edge, the resume position,
     * stream and download item start null, the episode list is empty, and the like stays unset
     * until detail copies it in.
     */
    private fun state(title: String, description: String?, image: String?, start: Date?, end: Date?, duration: Long?, note: String?,
        channelId: Long?, play: String, recordable: Boolean, listed: Boolean, locked: Boolean, downloadId: String?) =
        DetailState(itemId, itemType, title, description, image, null, image, start, end, duration, note, channelId, play, recordable,
            context.getString(R.string.recording_state_record), null, context.getString(R.string.action_continue), false, downloadId,
            null, null, emptyList(), null, listed, locked)

    /** The item kept beside a download of [stream]: valid for the stream's downloadExpiration (hours) from now. */
    private fun download(stream: Stream, title: String, image: String?, seconds: Long) =
        DownloadInfoEntity(null, null, null, seconds, Date(System.currentTimeMillis() + stream.downloadValidity * 3_600_000L),
            itemId.toString(), image, null, stream, title)

    /** Adds the item to the viewer's my list, or takes it off; the cached my list follows. */
    fun toggleMyList() {
        // Does nothing until the detail is Loaded; the mark to show next comes from the state at
        // tap time.
        val current = (_isRecordable.value as? DevicesState.Loaded)?.data ?: return
        viewModelScope.launch(ioContext) {
            try {
                // The cache's update adds or removes the item at the middleware.
                cache.updateMyList(itemId, itemType)
                // The flip lands only if the state is still Loaded, and it is applied to the
                // newest data; otherwise the state is left as it is.
                _isRecordable.update { (it as? DevicesState.Loaded)?.let { s -> DevicesState.Loaded(s.data.copy(inMyList = !current.inMyList)) } ?: it }
            } catch (e: Exception) {
                Timber.e(e, "Failed to change the my list")
            }
        }
    }

    /** Likes the item, or takes the like back. */
    fun like() = mark(LikeValue.Like)

    /** Dislikes the item, or takes the dislike back. */
    fun dislike() = mark(LikeValue.Dislike)

    private fun mark(value: LikeValue) {
        val current = (_isRecordable.value as? DevicesState.Loaded)?.data ?: return
        // Tapping the current mark clears it, and tapping the other mark replaces it: with Like
        // set, Like removes the like and Dislike sets a dislike.
        val next = if (current.like == value) null else value
        viewModelScope.launch(ioContext) {
            try {
                val body = mwBody("id" to itemId, "type" to itemType)
                // The middleware call comes first, then the cache, then the state, so a failure at
                // any step leaves the state's mark unchanged.
                when (next) {
                    null -> recommendations.removeLike(body)
                    LikeValue.Like -> recommendations.like(body)
                    else -> recommendations.dislike(body)
                }
                CategoryRecommendationCache.updateLike(cache, itemId, itemType, next)
                _isRecordable.update { (it as? DevicesState.Loaded)?.let { s -> DevicesState.Loaded(s.data.copy(like = next)) } ?: it }
            } catch (e: Exception) {
                Timber.e(e, "Failed to change the like")
            }
        }
    }

    /** Records the programme of [current]: the secondary button goes once the recording is set. */
    suspend fun record(current: DetailState) {
        try {
            // The button hides only once the recording call returns; on failure it stays.
            recordings.record(current.itemId)
            _isRecordable.update { (it as? DevicesState.Loaded)?.let { s -> DevicesState.Loaded(s.data.copy(hasSecondaryButton = false)) } ?: it }
        } catch (e: Exception) {
            Timber.e(e, "Failed to record")
        }
    }
}

/** The record button's work (ResultOrRecordAction launches it on the view model's io context). */
class RecordFunction(
    private val viewModel: DetailViewModel,
    private val state: DetailState,
    @Suppress("UNUSED_PARAMETER") completion: Any?,
) : suspend (CoroutineScope) -> Unit {
    /**
     * Delegates to record with the state captured when this function was built.
     */
    override suspend fun invoke(scope: CoroutineScope) = viewModel.record(state)
}
