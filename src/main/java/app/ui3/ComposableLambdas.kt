/*
 * Holds two shared composable lambdas, each built once so callers can reuse it.
 */
package app.ui3

import androidx.compose.material3.Icon
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.internal.ComposableLambda
import androidx.compose.runtime.internal.composableLambdaInstance
import androidx.compose.ui.graphics.painter.Painter

/** The shared content lambdas that TextContent (a text) and SubtitleContent (an icon) hand on to. */
object ComposableLambdas {
    private val text: @Composable (String) -> Unit = { Text(it) }
    /**
     * The icon has no content description, so accessibility services treat it as decorative.
     */
    private val icon: @Composable (Painter) -> Unit = { Icon(it, null) }

    /**
     * Each instance has its own key, distinct from the keys of the other shared lambdas, and is
     * created untracked.
     */
    @JvmField
    val textContent: ComposableLambda = composableLambdaInstance(-1327442906, false, text)

    @JvmField
    val iconContent: ComposableLambda = composableLambdaInstance(-1327442907, false, icon)
}
