/*
 * Builds a titled top bar by filling ProgressComposables.progressBar's content slot: a 12 dp gap,
 * the title in a weighted row, then the caller's actions at the end. The bar passes a transparent
 * container and white content, and insets itself for the top and side system bars.
 */
package app.ui

import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.PaddingValues
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.RowScope
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.WindowInsets
import androidx.compose.foundation.layout.WindowInsetsSides
import androidx.compose.foundation.layout.fillMaxHeight
import androidx.compose.foundation.layout.only
import androidx.compose.foundation.layout.systemBars
import androidx.compose.foundation.layout.width
import androidx.compose.material.LocalContentAlpha
import androidx.compose.material3.LocalContentColor
import androidx.compose.material3.MaterialTheme
import androidx.compose.material3.ProvideTextStyle
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.currentComposer
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.unit.dp
import app.ui.compose.ProgressComposables
import app.ui.compose.ThemedContent

/** The app's top bars. */
object AppBars {
    /**
     * A top bar with a small title and the given action buttons, in white, on the first commit's app
     * bar (ProgressComposables.progressBar): its container is transparent, so the caller's modifier
     * paints its (dark) background; the title under the high content alpha (ThemedContent), the
     * actions at the end.
     */
    @JvmStatic
    @Composable
    fun TopBar(title: String, modifier: Modifier, actions: @Composable RowScope.() -> Unit) {
        // Colour and alpha are read where the slot is drawn, inside ThemedContent, so the title
        // takes the alpha provided there.
        val titleSlot: @Composable () -> Unit = {
            Text(title, color = LocalContentColor.current.copy(alpha = LocalContentAlpha.current))
        }
        // The weighted title row takes the width the actions leave, so a long title gives way to
        // the buttons instead of pushing them off the bar.
        val barContent: @Composable RowScope.() -> Unit = {
            Spacer(Modifier.width(12.dp))
            Row(Modifier.fillMaxHeight().weight(1f), verticalAlignment = Alignment.CenterVertically) {
                ProvideTextStyle(MaterialTheme.typography.titleLarge) {
                    ThemedContent(titleSlot, 0).invoke(currentComposer, 0)
                }
            }
            Row(Modifier.fillMaxHeight(), Arrangement.End, Alignment.CenterVertically, actions)
        }
        // Colours go as their packed value bits in a Long. The padding is 4 dp at each end, and
        // the insets cover only the top and horizontal system bars, not the bottom.
        ProgressComposables.progressBar(
            0f, 0, Color.Transparent.value.toLong(), Color.White.value.toLong(), PaddingValues(start = 4.dp, end = 4.dp),
            WindowInsets.systemBars.only(WindowInsetsSides.Horizontal + WindowInsetsSides.Top), currentComposer, modifier,
            barContent,
        )
    }
}
