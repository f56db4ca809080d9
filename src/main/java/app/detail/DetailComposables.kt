/*
 * Draws the detail's action-row controls with Material 3 and supplies the click handlers and the
 * download listener effect they use. The composables only lay out buttons. The handler classes
 * read a DetailState to decide which callback a tap reaches: live or on-demand play, recording or
 * another action, or resuming at a position. LikeDislikeButtons shares a PopupState with its
 * caller: it writes whether the mark's tooltip shows and the marked button's offset, and
 * TooltipOffsetProvider reads them. DownloadListenerEffect ties a tracker listener to the lifetime
 * of the composition that uses it.
 */
package app.detail

import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.offset
import androidx.compose.material3.Button
import androidx.compose.material3.OutlinedButton
import androidx.compose.material3.Text
import androidx.compose.material3.TextButton
import androidx.compose.runtime.Composable
import androidx.compose.runtime.DisposableEffectResult
import androidx.compose.runtime.DisposableEffectScope
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.ui.Modifier
import androidx.compose.ui.layout.onPlaced
import androidx.compose.ui.layout.positionInParent
import androidx.compose.ui.unit.Density
import androidx.compose.ui.unit.IntOffset
import androidx.compose.ui.unit.dp
import androidx.compose.ui.res.stringResource
import app.model.ContentType
import app.model.LikeValue
import app.offline.DownloadTracker
import app.ui3.HomeCardModel
import app.ui3.PopupState
import eu.obvano.mobile.R

/** The buttons of the detail's action row (DetailButtonsContainerContent). */
object DetailComposables {
    @JvmStatic
    @Composable
    fun PrimaryButton(onClick: () -> Unit, label: String) {
        Button(onClick) { Text(label) }
    }

    @JvmStatic
    @Composable
    fun SecondaryButton(onClick: () -> Unit, label: String) {
        OutlinedButton(onClick) { Text(label) }
    }

    @JvmStatic
    @Composable
    fun DurationButton(label: String, onClick: () -> Unit) {
        TextButton(onClick) { Text(label) }
    }

    @JvmStatic
    @Composable
    fun DismissButton(onClick: () -> Unit, modifier: Modifier?) {
        // A null modifier falls back to the empty Modifier, as it does in the other composables
        // here.
        TextButton(onClick, modifier ?: Modifier) { Text(stringResource(R.string.detail_delete)) }
    }

    /** The download toggle, labelled with the download's state. */
    @JvmStatic
    @Composable
    fun DownloadButton(state: DownloadState, modifier: Modifier?, onClick: () -> Unit) {
        // Each state picks its label. NotDownloaded, Available and NotAvailable all fall to the
        // plain download label, and Downloading doesn't show its percent.
        TextButton(onClick, modifier ?: Modifier) {
            Text(
                when (state) {
                    is DownloadState.Downloading -> stringResource(R.string.download_in_progress)
                    DownloadState.Queued -> stringResource(R.string.download_queued)
                    DownloadState.Failed -> stringResource(R.string.download_failed)
                    DownloadState.Downloaded -> stringResource(R.string.detail_downloaded)
                    else -> stringResource(R.string.detail_download)
                },
            )
        }
    }

    /**
     * The like and dislike buttons (LikeDislikeButtonsKt.LikeDislikeRow's body): Like goes to
     * [onLike], Dislike to [onDislike]. While the item carries a mark, [state] shows the tooltip
     * that names it under the marked button, whose position [state] keeps (TooltipOffsetProvider).
     */
    @JvmStatic
    @Composable
    @Suppress("UNCHECKED_CAST")
    fun LikeDislikeButtons(item: DetailState, state: PopupState, onLike: () -> Unit, onDislike: () -> Unit, modifier: Modifier?) {
        val mark = item.like
        // The effect restarts whenever the mark changes: it turns the tooltip on for a new mark
        // and off when the mark is cleared.
        LaunchedEffect(mark) { state.visible.value = mark != null }
        // The same gap spaces the two buttons and is handed to TooltipOffsetProvider, so the
        // tooltip's placement follows the spacing.
        val gap = 8f
        Column(modifier ?: Modifier) {
            Row(horizontalArrangement = Arrangement.spacedBy(gap.dp)) {
                // Only the marked button records its placement, as its x within the row negated: a
                // Dislike button placed at 120 px stores -120.
                TextButton(onLike, Modifier.onPlaced { if (mark == LikeValue.Like) state.offsetState.intValue = -it.positionInParent().x.toInt() }) {
                    Text(stringResource(R.string.detail_like))
                }
                TextButton(onDislike, Modifier.onPlaced { if (mark == LikeValue.Dislike) state.offsetState.intValue = -it.positionInParent().x.toInt() }) {
                    Text(stringResource(R.string.detail_dislike))
                }
            }
            // The mark check covers the pass before the effect runs. When the mark is cleared,
            // visible is still true during that composition, and without the check a tooltip would
            // show with no mark to name.
            if (state.visible.value == true && mark != null) {
                Text(stringResource(if (mark == LikeValue.Like) R.string.detail_liked else R.string.detail_disliked),
                    Modifier.offset(TooltipOffsetProvider(gap, state) as Density.() -> IntOffset))
            }
        }
    }

    /** A series' episodes, one button each. */
    @JvmStatic
    @Composable
    fun ItemSelector(items: List<HomeCardModel>, onItemSelected: (HomeCardModel) -> Unit, modifier: Modifier?) {
        Row(modifier ?: Modifier) {
            // Each button's click hands on its own card; a missing title shows as an empty label.
            items.forEach { item -> TextButton({ onItemSelected(item) }) { Text(item.title ?: "") } }
        }
    }
}

/** Play: a programme on air now plays its channel live, anything else plays itself. */
class PrimaryButtonClick(private val detail: DetailState, private val onPlay: () -> Unit, private val onPlayLive: () -> Unit) : () -> Unit {
    override fun invoke() {
        val now = System.currentTimeMillis()
        // Null dates rule a programme out: a missing start counts as never begun and a missing end
        // as already over. The start is inside the window and the end is not, so a programme from
        // 10:00 to 11:00 plays live at 10:30 but plays itself at 11:00.
        val onAir = detail.type == ContentType.TV && (detail.startDate?.time ?: Long.MAX_VALUE) <= now && now < (detail.endDate?.time ?: 0L)
        if (onAir) onPlayLive() else onPlay()
    }
}

/** The secondary button: a programme is recorded, anything else takes the other action. */
class SecondaryButtonClick(private val detail: DetailState, private val onRecord: () -> Unit, private val onOther: () -> Unit) : () -> Unit {
    /**
     * Every other type, VOD and recordings included, goes to onOther.
     */
    override fun invoke() = if (detail.type == ContentType.TV) onRecord() else onOther()
}

/** The resume button (kind 0): hands the detail's resume position on. */
class DetailCallbackClick(private val kind: Int, private val onSelected: (Long) -> Unit, private val detail: DetailState) : () -> Unit {
    override fun invoke() {
        // Without a resume position nothing is handed on, so the tap does nothing.
        detail.duration?.let(onSelected)
    }
}

/** Keeps [listener] on the download tracker while the download button shows. */
class DownloadListenerEffect(private val kind: Int, private val downloads: DownloadTracker, private val listener: DownloadTracker.Listener) :
    (DisposableEffectScope) -> DisposableEffectResult {
    override fun invoke(scope: DisposableEffectScope): DisposableEffectResult {
        // The listener is added when the effect enters the composition and removed by the returned
        // result when the effect leaves, so each add is paired with one remove.
        downloads.addListener(listener)
        return object : DisposableEffectResult {
            override fun dispose() = downloads.removeListener(listener)
        }
    }
}
