/*
 * Turns session notifications into on-screen status text: a property change loads customer text
 * and a message shows its own text, and each one reschedules message 2 on the status handler.
 */
package app.player.screen

import app.model.PushNotification
import model.PushNotificationType
import app.session.SessionHolder
import app.util4.CustomerSource
import ui.StatusHandler

class VideoStatusCollector(
    private val source: CustomerSource,
    private val playback: StatusHandler,
    private val textState: androidx.compose.runtime.MutableState<String?>,
) {
    /**
     * The emitter writes to the same handler and text state this collector was given.
     */
    private val emitter = VideoStatusEmitter(source, playback, textState)

    suspend operator fun invoke() {
        SessionHolder.stateHolder.collect { emitter.handleStatus(it as PushNotification) }
    }

    class VideoStatusEmitter(
        private val source: CustomerSource,
        private val playback: StatusHandler,
        private val textState: androidx.compose.runtime.MutableState<String?>,
    ) {
        suspend fun handleStatus(status: PushNotification) {
            when (status.type) {
                PushNotificationType.PropertyValueChanged -> {
                    // The fetch suspends before the text changes, so the next status waits until
                    // it returns.
                    val text = source.fetchCustomer()
                    textState.value = text
                    // Clearing the pending message 2 first restarts the delay instead of stacking
                    // it: with no duration, two messages 3 s apart fire once, 10 s after the
                    // second.
                    playback.removeMessages(2)
                    playback.sendEmptyMessageDelayed(2, (status.duration ?: 10000).toLong())
                }

                PushNotificationType.Message -> {
                    textState.value = status.message
                    playback.removeMessages(2)
                    playback.sendEmptyMessageDelayed(2, (status.duration ?: 10000).toLong())
                }

                else -> Unit
            }
        }
    }
}
