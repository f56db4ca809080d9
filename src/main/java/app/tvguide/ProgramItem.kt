/*
 * Reads the theme's M2 colours and the current time to style one cell. The times are formatted
 * once per programme, and the background drawer is rebuilt only when the programme, the time or
 * the colours change. The order of the modifiers sets what each layer covers.
 */
package app.tvguide

import androidx.compose.foundation.clickable
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.material3.MaterialTheme
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.remember
import androidx.compose.material.LocalColors
import androidx.compose.ui.draw.clip
import androidx.compose.ui.draw.drawBehind
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.graphics.drawscope.DrawScope
import androidx.compose.ui.Modifier
import androidx.compose.ui.text.style.TextOverflow
import androidx.compose.ui.unit.dp
import app.model.Program
import java.text.SimpleDateFormat
import java.util.Date
import java.util.Locale

/**
 * One programme cell of the guide: its title and "HH:mm – HH:mm" times over NowIndicatorDrawer's
 * background (darkened while on air, start <= now < end, with the part already past drawn). A tap
 * calls onClick.
 */
@Composable
fun ProgramItem(program: Program, now: Date, onClick: () -> Unit, modifier: Modifier) {
    val times = remember(program) {
        // SimpleDateFormat uses the device's default locale and time zone: a programme from 20:15
        // to 21:00 gives "20:15 – 21:00".
        val format = SimpleDateFormat("HH:mm", Locale.getDefault())
        format.format(program.start) + " – " + format.format(program.end)
    }
    val m2Colors = LocalColors.current
    // Light text on the darkened cell of the programme on air.
    val textColor = if (program.start <= now && now < program.end) Color.White else Color.Unspecified
    Column(
        modifier
            .fillMaxSize()
            .clip(RoundedCornerShape(4.dp))
            // The cell's background, and the part of the programme on air already past (NowIndicatorDrawer).
            .drawBehind(remember(program, now, m2Colors) { NowIndicatorDrawer(program, now, m2Colors) as DrawScope.() -> Unit })
            .clickable(onClick = onClick)
            .padding(horizontal = 8.dp, vertical = 4.dp),
    ) {
        Text(
            text = program.title,
            color = textColor,
            style = MaterialTheme.typography.bodyMedium,
            maxLines = 1,
            overflow = TextOverflow.Ellipsis,
        )
        Text(text = times, color = textColor, style = MaterialTheme.typography.labelSmall, maxLines = 1)
    }
}
