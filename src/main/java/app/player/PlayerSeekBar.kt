/*
 * Wraps a Material 3 Slider whose range is the item's length in milliseconds. It clamps the shown
 * position into that range and gives the thumb and the active track the same colour.
 */
@file:JvmName("PlayerSeekBar")

package app.player

import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.material3.Slider
import androidx.compose.material3.SliderDefaults
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.platform.testTag
import app.player3.PlayerControls

/**
 * The player's seek bar over the item's length ([duration], ms) at [position], in [color]: a drag
 * moves the position ([onSeekChange]) and its end seeks ([onSeekFinished] with the position and
 * the length). Disabled while the player can't seek or the length is unknown. A touch slider gives
 * no hover, so [onSeekPreview] is not called; the seek table's ad marks and the buffered position
 * are not drawn.
 */
@Composable
fun content(
    seekInfo: PlayerControls.SeekTable?,
    bufferedPosition: Long,
    duration: Long,
    enabled: Boolean,
    color: Long,
    position: Long,
    onSeekPreview: (Long?) -> Unit,
    onSeekChange: (Long) -> Unit,
    onSeekFinished: (Long, Long) -> Unit,
    modifier: Modifier,
) {
    // Negative durations count as 0. With a length of 0 the range still spans 0..1, so the slider
    // keeps a non-empty range while enabled stays false.
    val length = duration.coerceAtLeast(0L).toFloat()
    // The Long carries Compose Color's packed bits and is rebuilt without any conversion.
    val barColor = Color(color.toULong())
    // Example: position 7000 with duration 5000 puts the thumb at 5000, and a drag to 1234.9
    // reports 1234 to onSeekChange.
    Slider(
        value = position.coerceIn(0L, duration.coerceAtLeast(0L)).toFloat(),
        onValueChange = { onSeekChange(it.toLong()) },
        modifier = modifier.fillMaxWidth().testTag("player_seek_bar"),
        enabled = enabled && length > 0f,
        valueRange = 0f..length.coerceAtLeast(1f),
        onValueChangeFinished = { onSeekFinished(position, duration) },
        colors = SliderDefaults.colors(thumbColor = barColor, activeTrackColor = barColor),
    )
}
