package ui.home.carousel

import android.view.View
import androidx.compose.foundation.pager.PagerState
import app.model.ContentType
import app.ui3.MediaItemList
import app.ui3.RecommendationMapper
import kotlinx.coroutines.CancellationException
import kotlinx.coroutines.delay
import timber.log.Timber

/**
 * Handles the current page once: if the player already holds this item, it resumes it; otherwise
 * it loads a new preview. Every path ends by advancing the pager, 1.4 s after playback ends or 5 s
 * after a failure or missing preview.
 */
internal suspend fun PreviewPlaybackEffect(pager: PagerState, items: MediaItemList, player: PreviewPlayer, view: View) {
    val pos = pager.currentPage
    val item = items.items[pos]
    val cacheKey = RecommendationMapper.cacheKey(item)
    // loadPreview sets a fetched stream's media id to this cache key, so a match means this item's
    // preview is already loaded.
    if (player.previewPlayer.currentMediaItem?.mediaId == cacheKey) {
        player.previewPlayer.playWhenReady = true
        view.keepScreenOn = true
        if (player.isChannel) {
            // Channels jump to the default position and restart the heartbeater.
            player.previewPlayer.seekToDefaultPosition()
            player.heartbeater.start()
        }

        // Awaits until the media has been played to the end
        try {
            player.awaitReady()
            view.keepScreenOn = false
            delay(1400)
            advancePage(pager)
        } catch (err: Exception) {
            Timber.d(err, "Failed to play preview till end")
            view.keepScreenOn = false
            delay(5000)
            advancePage(pager)
        }
    } else {
        player.stopPreview()

        // Fetch new one
        try {
            // Only channel items are loaded with play set, which makes loadPreview drop the stream
            // offset and start the heartbeater.
            val play = item.itemType == ContentType.Channel
            val success = player.loadPreview(item, play)
            if (success) {
                view.keepScreenOn = true
                player.previewPlayer.playWhenReady = true
                player.awaitReady()
                view.keepScreenOn = false
                delay(1400)
                advancePage(pager)
            } else {
                view.keepScreenOn = false
                delay(5000)
                advancePage(pager)
            }
        } catch (err: Exception) {
            // Cancellation is not logged, and the following delay rethrows it, so a cancelled
            // effect never advances the page.
            if (err !is CancellationException) {
                Timber.d(err, "Failed to fetch preview for %s", cacheKey)
            }
            view.keepScreenOn = false
            delay(5000)
            advancePage(pager)
        }
    }
}

private suspend fun advancePage(pager: PagerState) {
    // Wraps around: with 5 pages, page 4 goes to 0.
    val next = (pager.currentPage + 1) % pager.pageCount
    pager.animateScrollToPage(next)
}
