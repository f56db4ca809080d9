/*
 * Clears the player's status text on the main thread when a message with what 2 arrives; a message
 * with any other what leaves the text as it is.
 */
package ui

import android.os.Handler
import android.os.Looper
import android.os.Message
import androidx.compose.runtime.MutableState

/**
 * The player's status line timer on the main looper: message 2, sent when a status shows (the
 * customer's id or the operator's message, VideoStatusCollector), clears the line once its
 * duration has passed.
 */
class StatusHandler(private val text: MutableState<String?>) : Handler(Looper.getMainLooper()) {
    override fun handleMessage(msg: Message) {
        if (msg.what == 2) text.value = null
    }
}
