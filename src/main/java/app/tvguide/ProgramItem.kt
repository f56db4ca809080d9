package app.tvguide

import androidx.compose.foundation.background
import androidx.compose.foundation.clickable
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.material3.MaterialTheme
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.remember
import androidx.compose.ui.Modifier
import androidx.compose.ui.text.style.TextOverflow
import androidx.compose.ui.unit.dp
import app.model.Program
import java.text.SimpleDateFormat
import java.util.Date
import java.util.Locale

/**
 * One programme cell of the guide: its title and "HH:mm – HH:mm" times, on the highlighted colour
 * while it is on air (start <= now < end). A tap calls onClick.
 */
@Composable
fun ProgramItem(program: Program, now: Date, onClick: () -> Unit, modifier: Modifier) {
    val onAir = program.start <= now && now < program.end
    val times = remember(program) {
        val format = SimpleDateFormat("HH:mm", Locale.getDefault())
        format.format(program.start) + " – " + format.format(program.end)
    }
    val colors = MaterialTheme.colorScheme
    Column(
        modifier
            .fillMaxSize()
            .background(
                if (onAir) colors.primaryContainer else colors.surfaceVariant,
                RoundedCornerShape(4.dp),
            )
            .clickable(onClick = onClick)
            .padding(horizontal = 8.dp, vertical = 4.dp),
    ) {
        Text(
            text = program.title,
            style = MaterialTheme.typography.bodyMedium,
            maxLines = 1,
            overflow = TextOverflow.Ellipsis,
        )
        Text(text = times, style = MaterialTheme.typography.labelSmall, maxLines = 1)
    }
}
