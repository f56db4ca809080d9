/*
 * Draws a switch as a restartable Compose call. drawSwitch reads the thumb's progress, then
 * composes a 52 by 32 dp track holding a 24 dp thumb. Both are shaped by a ShapeState and coloured
 * from the Material colour scheme. Its restart group registers the same call again as a
 * SwitchContent, so a change in what it read recomposes only this drawing.
 */
package app.ui.compose

import androidx.compose.foundation.background
import androidx.compose.foundation.interaction.InteractionSource
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.offset
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.material3.MaterialTheme
import androidx.compose.runtime.Composable
import androidx.compose.runtime.Composer
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.draw.alpha
import androidx.compose.ui.graphics.Shape
import androidx.compose.ui.platform.testTag
import androidx.compose.ui.unit.dp

/** A switch's shapes (SwitchContent): its track's and its thumb's. */
class ShapeState(@JvmField val track: Shape, @JvmField val thumb: Shape)

/** The switch's drawing that SwitchContent restarts. */
object AppViewModel {
    /**
     * A switch: its track, in the primary colour while [checked], and its thumb moved along it by
     * [progress] (0 off, 1 on); faded while not [enabled]. [interaction] is the switch's own.
     * [progress] is read here, so a moving thumb recomposes this drawing alone, through SwitchContent.
     */
    @JvmStatic
    @Suppress("UNCHECKED_CAST")
    fun drawSwitch(enabled: Boolean, checked: Boolean, shape: ShapeState, progress: () -> Float, interaction: InteractionSource, composer: Composer, changed: Int) {
        val restart = composer.startRestartGroup(-1527265163)
        val thumb = progress()
        // A disabled switch is drawn at 38% opacity. A checked one uses primary and onPrimary; an
        // unchecked one uses surfaceVariant and outline.
        val body: @Composable () -> Unit = {
            val colors = MaterialTheme.colorScheme
            Box(
                Modifier.size(52.dp, 32.dp).alpha(if (enabled) 1f else 0.38f)
                    .background(if (checked) colors.primary else colors.surfaceVariant, shape.track),
                contentAlignment = Alignment.CenterStart,
            ) {
                // The thumb sits 4 dp inside the track and slides up to 20 dp, which is the
                // track's 52 dp less 24 dp of thumb and 4 dp of padding on each side; a progress
                // of 0.5 places it 10 dp along.
                Box(
                    Modifier.padding(4.dp).offset(x = 20.dp * thumb).size(24.dp).testTag("switch_thumb")
                        .background(if (checked) colors.onPrimary else colors.outline, shape.thumb),
                )
            }
        }
        (body as (Composer, Int) -> Unit)(restart, 0)
        // A null scope means Compose keeps no restart block for this group.
        restart.endRestartGroup()?.updateScope(SwitchContent(enabled, checked, shape, progress, interaction, changed) as (Composer, Int) -> Unit)
    }
}
