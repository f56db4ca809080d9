/*
 * Shows one item's detail page and connects it to navigation. DetailDestination reads the item's
 * type and id from the back-stack entry, gets a DetailViewModel scoped to that entry and hands it
 * to DetailRoute. DetailRoute collects the view model's state and shows a spinner, an error with
 * retry and back, or the loaded detail. The loaded detail is a lazy list of the header and the
 * body. The body, DetailScreen, lays out the meta line, the action row, the my-list and like
 * buttons and the description, and sends taps to the view model or to the caller's play callback.
 */
package app.detail

import app.player.ValueCallbackAction
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.lazy.LazyColumn
import androidx.compose.foundation.lazy.LazyItemScope
import androidx.compose.material3.CircularProgressIndicator
import androidx.compose.material3.Text
import androidx.compose.material3.TextButton
import androidx.compose.runtime.Composable
import androidx.compose.runtime.State
import androidx.compose.runtime.collectAsState
import androidx.compose.runtime.currentComposer
import androidx.compose.runtime.getValue
import androidx.compose.runtime.mutableLongStateOf
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.compose.ui.Modifier
import androidx.compose.ui.platform.LocalContext
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.unit.Dp
import androidx.compose.ui.unit.dp
import androidx.media3.exoplayer.ExoPlayer
import androidx.media3.exoplayer.offline.Download
import app.analytics.AnalyticsTracker
import app.model.ContentType
import app.offline.DownloadTracker
import app.state.DevicesState
import app.ui3.HomeCardModel
import app.ui3.PopupState
import eu.obvano.mobile.R
import androidx.navigation.NavArgumentBuilder
import androidx.navigation.NavBackStackEntry
import androidx.navigation.navArgument
import org.koin.compose.getKoin
import org.koin.androidx.compose.koinViewModel
import org.koin.core.parameter.parametersOf
import org.koin.compose.koinInject
import kotlin.jvm.functions.Function3
import kotlin.jvm.functions.Function5
import java.text.DateFormat
import java.text.SimpleDateFormat
import java.util.Date
import java.util.Locale
import navigation.AnyArgumentConfig
import navigation.ResultOrRecordAction
import app.navigation.GenreArgumentConfigurer

/** A download's state as the download button shows it. */
fun Download.toDownloadState(): DownloadState = when (state) {
    // Every state not listed, such as queued, stopped, removing or restarting, shows as Queued.
    Download.STATE_COMPLETED -> DownloadState.Downloaded
    // percentDownloaded is Media3's figure from 0 to 100, or C.PERCENTAGE_UNSET while the total
    // size isn't known.
    Download.STATE_DOWNLOADING -> DownloadState.Downloading(percentDownloaded)
    Download.STATE_FAILED -> DownloadState.Failed
    else -> DownloadState.Queued
}

/** The download button's states: none yet (a tap starts one), queued, downloading, done, failed. */
sealed class DownloadState {
    data object NotDownloaded : DownloadState()
    data object Available : DownloadState()
    data object NotAvailable : DownloadState()
    data object Queued : DownloadState()
    data class Downloading(val percent: Float) : DownloadState()
    data object Downloaded : DownloadState()
    data object Failed : DownloadState()
}

/**
 * The item detail's route: the item of [viewModel] once it loads (its header, then the rest of the
 * detail in DetailScreen), an error with a way back when it fails. Play hands the item (or a live
 * programme's channel) to [play].
 */
@Suppress("UNCHECKED_CAST")
@Composable
fun DetailRoute(viewModel: DetailViewModel, analytics: AnalyticsTracker, onBack: () -> Unit, onEpisodeSelected: (Long, ContentType) -> Unit,
    play: (Long, ContentType, Date?) -> Unit) {
    // Collecting as state recomposes the route on every state the view model emits.
    val state by viewModel.state.collectAsState()
    // Loaded and ErrorState are handled by name, and every other state, loading included, falls to
    // the spinner.
    when (val current = state) {
        is DevicesState.Loaded -> {
            val detail = current.data
            // These survive recompositions and new Loaded states. Once the route shows an error or
            // the spinner, they start again from false and the current time.
            val fullscreen = remember { mutableStateOf(false) }
            val clock = remember { mutableLongStateOf(System.currentTimeMillis()) }
            // The two-argument play lambda ignores its first argument and plays this item as the
            // type it receives. The live lambda does nothing for an item without a channel. My
            // list, like and dislike go straight to the view model.
            DetailContentContainer(
                DetailContentContainerContent(detail) as Function3<Any?, Any?, Any?, Any?>,
                DetailScreenContentLambda(0L, detail.type, null, detail, onBack, {}, analytics, { _, type -> play(detail.itemId, type, null) },
                    { _, _ -> }, {
                        // A programme plays on its channel from its start (catch-up); anything else plays itself.
                        val channelId = detail.channelId
                        if (detail.type == ContentType.TV && channelId != null) play(channelId, ContentType.Channel, detail.startDate) else play(detail.itemId, detail.type, null)
                    }, { detail.channelId?.let { play(it, ContentType.Channel, null) } },
                    ResultOrRecordAction(viewModel, 1), viewModel::toggleMyList, viewModel::like, viewModel::dislike,
                    { card -> onEpisodeSelected(card.itemId, card.itemType) }, fullscreen, clock) as Function5<Any?, Any?, Any?, Any?, Any?, Any?>,
            )
        }
        is DevicesState.ErrorState -> Column(Modifier.fillMaxSize().padding(16.dp)) {
            Text(stringResource(R.string.detail_error))
            // The first commit's reload (ValueCallbackAction kind 1): loading again, then the detail or the error.
            TextButton(ValueCallbackAction(viewModel, 1) as () -> Unit) { Text(stringResource(R.string.action_retry)) }
            TextButton(onBack) { Text(stringResource(R.string.search_back)) }
        }
        else -> CircularProgressIndicator(Modifier.padding(16.dp))
    }
}

/** The detail's list: the header's item, then the body's item, which gets the list's paddings. */
@Composable
fun DetailContentContainer(
    header: Function3<Any?, Any?, Any?, Any?>,
    content: Function5<Any?, Any?, Any?, Any?, Any?, Any?>,
) {
    // The list holds only two items. The header gets the item scope, the composer and zero flags;
    // the body also gets 0.dp and 16.dp as its paddings.
    LazyColumn(Modifier.fillMaxSize()) {
        item { header(this, currentComposer, 0) }
        item { content(this, 0.dp, 16.dp, currentComposer, 0) }
    }
}

/**
 * The detail below its header: the meta line, the action row (DetailButtonsContainerContent), the
 * my-list and like buttons and the description.
 */
@Composable
fun DetailScreen(
    isFullscreen: Boolean,
    backgroundColor: Long,
    episode: ContentType?,
    player: ExoPlayer?,
    currentTime: Long,
    detail: DetailState,
    insetBottom: Float,
    insetTop: Float,
    onBack: () -> Unit,
    onShare: () -> Unit,
    onDurationSelected: (Long) -> Unit,
    onSubtitleSelected: (String, String) -> Unit,
    onClockTick: (Long) -> Unit,
    onPlay: () -> Unit,
    onPlayLive: () -> Unit,
    onRecord: () -> Unit,
    onMyList: () -> Unit,
    onLike: () -> Unit,
    onDislike: () -> Unit,
    onEpisodeSelected: (HomeCardModel) -> Unit,
    modifier: Modifier?,
) {
    // The context feeds the meta line's date texts, and the download tracker comes from Koin for
    // the action row.
    val context = LocalContext.current
    val downloads = koinInject<DownloadTracker>()
    // A null modifier means the empty Modifier. The insets are read as dp values, so insetTop 24f
    // pads 24.dp at the top.
    Column((modifier ?: Modifier).fillMaxWidth().padding(top = insetTop.dp, bottom = insetBottom.dp)) {
        Row(Modifier.padding(horizontal = 16.dp)) {
            // The meta line gets the start, the length, the end and the note. Days print as short
            // weekday, day number and short month in the default locale, and times print in the
            // short style.
            DetailAdditionalInfoRowContent(null, context, detail.startDate, detail.durationMillis, detail.endDate, detail.note, null, null, {},
                null, SimpleDateFormat("EEE d MMM", Locale.getDefault()), DateFormat.getTimeInstance(DateFormat.SHORT))
                .invoke(this, currentComposer, 0)
        }
        Row(Modifier.padding(horizontal = 16.dp)) {
            // The action row receives this screen's play, live, record, duration and episode
            // handlers and the tracker; its remaining slots get an empty lambda or false.
            DetailButtonsContainerContent(detail, onPlay, onPlayLive, onRecord, {}, onDurationSelected, false, {}, downloads, onEpisodeSelected)
                .invoke(this, currentComposer, 0)
        }
        Row(Modifier.padding(horizontal = 16.dp)) {
            // The label follows inMyList, which the view model flips only after the middleware
            // call succeeds.
            TextButton(onMyList) { Text(stringResource(if (detail.inMyList) R.string.detail_in_my_list else R.string.detail_add_to_my_list)) }
            // The PopupState is remembered so the tooltip's visibility and offset survive
            // recomposition.
            LikeDislikeButtonsKt.LikeDislikeRow(detail, remember { PopupState() }, onLike, onDislike, null, currentComposer, 0)
        }
        detail.description?.let { Text(it, Modifier.padding(16.dp)) }
    }
}

/** The header: the item's image and its title. */
object DetailHeaderKt {
    @JvmStatic
    @Composable
    fun DetailHeader(modifier: Modifier?, backdrop: String?, edge: String?, backdrop2: String?, title: String, onBack: (() -> Unit)?) {
        Column(modifier ?: Modifier) {
            // backdrop is preferred over backdrop2, and a non-null edge is put in front of the
            // chosen path. With neither image, the header is only the title.
            val image = (backdrop ?: backdrop2)?.let { if (edge != null) edge + it else it }
            if (image != null) {
                coil.compose.AsyncImage(image, null, Modifier.fillMaxWidth())
            }
            Text(title, Modifier.padding(16.dp))
        }
    }
}

/** The resume button's callback (kind 1): plays the VOD item from the given position. */
class TrackerCallback(private val kind: Int, private val tracker: AnalyticsTracker, private val onSeek: (Long, ContentType) -> Unit) : (Long) -> Unit {
    /**
     * The position is passed on unchanged with the VOD type, whatever the item's own type is.
     */
    override fun invoke(position: Long) = onSeek(position, ContentType.VOD)
}

/** Keeps the clock that DetailScreen reads at the time it is handed. */
class ClockUpdate(private val clock: androidx.compose.runtime.MutableLongState, private val kind: Int) : (Long) -> Unit {
    override fun invoke(time: Long) {
        // Writing the snapshot state recomposes whatever reads the clock.
        clock.longValue = time
    }
}

/**
 * The item detail's destination in the main graph: `detail/{item_type}/{item_id}` for a VOD item,
 * a programme (TV) or a recording; its view model lives with the back-stack entry.
 */
object DetailDestination {
    const val ROUTE = "detail/{item_type}/{item_id}"

    @Suppress("UNCHECKED_CAST")
    @JvmField
    val ARGUMENTS = listOf(navArgument("item_type", AnyArgumentConfig() as NavArgumentBuilder.() -> Unit),
        navArgument("item_id", GenreArgumentConfigurer() as NavArgumentBuilder.() -> Unit))

    /** The types whose items the detail shows. */
    @JvmField
    val TYPES = setOf(ContentType.VOD, ContentType.TV, ContentType.Recording)

    /**
     * This is the inverse of ROUTE: route(42, ContentType.VOD) gives "detail/VOD/42", and Content
     * reads the name back with valueOf.
     */
    @JvmStatic
    fun route(itemId: Long, type: ContentType): String = "detail/${type.name}/$itemId"

    @Composable
    fun Content(entry: NavBackStackEntry, onBack: () -> Unit, onItemSelected: (Long, ContentType) -> Unit, play: (Long, ContentType, Date?) -> Unit) {
        val arguments = entry.arguments
        // Without arguments the id is 0, and Bundle.getLong also returns 0 for a missing key.
        val itemId = arguments?.getLong("item_id") ?: 0L
        // A missing type means VOD; a name that isn't a ContentType makes valueOf throw
        // IllegalArgumentException.
        val type = ContentType.valueOf(arguments?.getString("item_type") ?: ContentType.VOD.name)
        val koin = getKoin()
        // Scoping to the back-stack entry gives each detail in the stack its own view model, kept
        // until the entry is popped. The id and type reach its Koin definition as parameters.
        val viewModel = koinViewModel<DetailViewModel>(viewModelStoreOwner = entry) { parametersOf(itemId, type) }
        // koin.get() resolves the analytics tracker from DetailRoute's parameter type.
        DetailRoute(viewModel, koin.get(), onBack, onItemSelected, play)
    }
}
