/*
 * Sets the availability flag from the stream: false at once without data or when not enabled,
 * otherwise true after 200 ms.
 */
package app.player.screen

import kotlinx.coroutines.delay

class StreamAvailabilityUpdater(
    private val stream: eu.obvano.core.model.Stream?,
    private val available: androidx.compose.runtime.MutableState<Boolean>,
) {
    suspend operator fun invoke() {
        // A null enabled counts as disabled.
        if (stream?.data == null || stream.enabled != true) {
            available.value = false
        } else {
            // Short pause before the stream is reported as available
            delay(200L)
            available.value = true
        }
    }
}
