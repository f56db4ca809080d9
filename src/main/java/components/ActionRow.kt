/*
 * Lays out a full-width menu row in which a tap anywhere calls onClick. The label shares the row
 * with an optional subtitle and trailing content.
 */
@file:JvmName("ActionRowKt")

package components

import androidx.compose.foundation.clickable
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.material3.LocalContentColor
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.unit.dp

/**
 * One row of a menu: its text (in [textColor], a packed Color; 0 takes the content colour) and
 * the trailing content, the whole row clickable.
 */
@Composable
fun ActionRow(
    text: String,
    onClick: () -> Unit,
    modifier: Modifier = Modifier,
    trailingContent: (@Composable () -> Unit)? = null,
    textColor: Long = 0L,
    subtitle: String? = null,
    enabled: Boolean? = null,
) {
    // A null enabled counts as enabled. clickable comes before padding, so the 12 dp above and
    // below is part of the tap target.
    Row(
        modifier.fillMaxWidth().clickable(enabled = enabled ?: true, onClick = onClick).padding(vertical = 12.dp),
        verticalAlignment = Alignment.CenterVertically,
    ) {
        // weight(1f) lets the label take whatever width the subtitle and trailing content leave. A
        // non-zero textColor is read as a Color's packed bits, such as a value from colorOf, not
        // as a plain ARGB Int.
        Text(text, Modifier.weight(1f), color = if (textColor == 0L) LocalContentColor.current else Color(textColor.toULong()))
        // With a null subtitle no child is emitted, so the label gets the width instead.
        subtitle?.let { Text(it) }
        trailingContent?.invoke()
    }
}
