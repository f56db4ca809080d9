/*
 * Holds whether a dialog shows, as Compose state that observes its readers; it starts hidden.
 */
package app.dialog

import androidx.compose.runtime.mutableStateOf

/** A dialog's visibility: it shows while [visible] holds true. */
class DialogState {
    @JvmField val visible = mutableStateOf(false)
}
