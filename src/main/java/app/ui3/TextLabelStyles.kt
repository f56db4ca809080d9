/*
 * Holds one shared composable lambda that renders a string with Text. It is exposed as a static
 * field for Java callers.
 */
package app.ui3

import androidx.compose.material3.Text
import androidx.compose.runtime.Composable

/** The label text that TextLabelContent shows: the string in the current text style. */
object TextLabelStyles {
    @JvmField
    val textLambda: @Composable (String) -> Unit = { text -> Text(text) }
}
