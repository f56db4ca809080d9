/*
 * Builds the app's pill-shaped chip on a Material 3 selectable Surface. The selected flag switches
 * the fill, the content colour and the border. A label text style is supplied to the content.
 */
package app.ui.compose

import androidx.compose.foundation.BorderStroke
import androidx.compose.foundation.layout.PaddingValues
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.RowScope
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.material3.LocalTextStyle
import androidx.compose.material3.MaterialTheme
import androidx.compose.material3.Surface
import androidx.compose.runtime.Composable
import androidx.compose.runtime.CompositionLocalProvider
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.unit.dp

/** The app's chips (the filter bar's media type and genre chips). */
object ChipComponents {
    /**
     * A pill-shaped chip: [content] in a row within [contentPadding], filled with the theme's
     * primary colour while [selected], outlined otherwise; a tap calls [onClick] while [enabled].
     */
    @JvmStatic
    @Composable
    fun Chip(
        selected: Boolean,
        onClick: () -> Unit,
        modifier: Modifier? = Modifier,
        contentPadding: PaddingValues? = PaddingValues(horizontal = 12.dp),
        enabled: Boolean = true,
        content: @Composable RowScope.() -> Unit,
    ) {
        val colors = MaterialTheme.colorScheme
        // The selectable Surface overload gives the chip its selected state and tap handling. A 16
        // dp corner on a 32 dp height makes the ends fully round.
        Surface(
            selected = selected,
            onClick = onClick,
            modifier = (modifier ?: Modifier).height(32.dp),
            enabled = enabled,
            shape = RoundedCornerShape(16.dp),
            color = if (selected) colors.primary else colors.surface,
            contentColor = if (selected) colors.onPrimary else colors.onSurface,
            border = if (selected) null else BorderStroke(1.dp, colors.outline),
        ) {
            // labelLarge becomes the default style of any Text inside content, unless that Text
            // sets its own.
            CompositionLocalProvider(LocalTextStyle provides MaterialTheme.typography.labelLarge) {
                // A null padding or modifier falls back to the same defaults the parameters
                // declare, so callers can pass null.
                Row(
                    Modifier.padding(contentPadding ?: PaddingValues(horizontal = 12.dp)),
                    verticalAlignment = Alignment.CenterVertically,
                    content = content,
                )
            }
        }
    }
}
