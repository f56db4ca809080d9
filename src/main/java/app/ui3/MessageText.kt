/*
 * Shows a short message as a single Text; the caller's modifier decides its size and place.
 */
package app.ui3

import androidx.compose.material3.MaterialTheme
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.text.style.TextAlign

/** A message in place of a list's content (an empty list): centred body text. */
object MessageText {
    @JvmStatic
    @Composable
    fun render(text: String, modifier: Modifier) {
        Text(text, modifier, style = MaterialTheme.typography.bodyLarge, textAlign = TextAlign.Center)
    }
}
