/*
 * Hides the player's controls on the main thread when a delayed message arrives.
 */
package controls

import android.os.Handler
import android.os.Looper
import android.os.Message
import androidx.compose.runtime.MutableState

/**
 * The player screen's controls timer on the main looper: message 1, sent when playback starts,
 * hides the controls once its delay has passed; a pause removes it, so the controls stay.
 */
class ControlsHandler(private val controlsVisible: MutableState<Boolean>) : Handler(Looper.getMainLooper()) {
    override fun handleMessage(msg: Message) {
        // Messages with any other what are ignored, so they have no effect on the controls.
        if (msg.what == 1) controlsVisible.value = false
    }
}
