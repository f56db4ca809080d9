/*
 * Draws a painter as a Material 3 icon, with an optional packed tint.
 */
package app.ui.compose

import androidx.compose.material3.Icon
import androidx.compose.material3.LocalContentColor
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.graphics.painter.Painter

/** The app's icon: a painter tinted with [tint] (a packed colour; 0, the default, is the content colour). */
object AppIcon {
    @JvmStatic
    @Composable
    fun render(painter: Painter, contentDescription: String?, modifier: Modifier? = null, tint: Long = 0L) {
        // A null modifier falls back to a plain Modifier; any non-zero tint is read as Compose's
        // packed colour value.
        Icon(
            painter,
            contentDescription,
            modifier ?: Modifier,
            if (tint == 0L) LocalContentColor.current else Color(tint.toULong()),
        )
    }
}
