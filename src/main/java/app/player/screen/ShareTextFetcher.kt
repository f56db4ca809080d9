/*
 * Builds share text from the current player state on the vendor cache's dispatcher and passes it
 * to the share callback.
 */
package app.player.screen

import logging.Logger
import app.data.VendorCache
import data.fetchVendor
import data.runVendor
import player.PlayerState
import kotlinx.coroutines.withContext

class ShareTextFetcher(
    private val controller: VendorCache,
    private val onShare: (String) -> Unit,
    private val playerState: androidx.compose.runtime.MutableState<PlayerState>,
) {
    suspend operator fun invoke() {
        // Any exception, including one thrown by onShare, is only logged and does not reach the
        // caller.
        runCatching {
            // Seek uses its position and Timeshift its offset; a Duration with a null duration, or
            // any other state, gives null, so onShare is skipped.
            val fetchedText = when (val ps = playerState.value) {
                is PlayerState.Seek ->
                    withContext(controller.dispatcher) { runVendor(ps.position, controller) }
                is PlayerState.Duration ->
                    ps.duration?.let { withContext(controller.dispatcher) { runVendor(it, controller) } }
                is PlayerState.Timeshift ->
                    withContext(controller.dispatcher) { fetchVendor(ps.offset, controller) }
                else -> null
            }
            if (fetchedText != null) onShare(fetchedText)
        }.onFailure { e -> Logger.d(e, "Failed to fetch share text") }
    }
}
