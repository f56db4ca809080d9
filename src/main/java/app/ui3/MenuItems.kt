/*
 * Draws one tappable menu entry: a full-width row whose whole padded area is one click target,
 * with optional icon, description and trailing content around the text.
 */
@file:JvmName("MenuItems")

package app.ui3

import androidx.compose.foundation.clickable
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.currentComposer
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.unit.dp

/**
 * A menu's text entry in [color] (a packed Color), the whole row a tap of [onClick]: the [icon]
 * before the text, the [description] under it and the [trailing] part at the row's end, each when
 * given (the account menu's callers give none of them).
 */
@Composable
fun textItem(
    text: String,
    onClick: () -> Unit,
    modifier: Modifier = Modifier,
    icon: (@Composable () -> Unit)? = null,
    trailing: (@Composable () -> Unit)? = null,
    description: String? = null,
    color: Long,
) {
    // clickable comes before padding, so the padding is part of the tap area as well; each part
    // sits 12 dp from the next.
    Row(
        modifier.fillMaxWidth().clickable(onClick = onClick).padding(horizontal = 16.dp, vertical = 12.dp),
        Arrangement.spacedBy(12.dp), Alignment.CenterVertically,
    ) {
        // A null icon adds nothing, so the text starts at the row's padding.
        icon?.invoke()
        // The weight gives the text column all the width left over, which pushes trailing to the
        // row's end.
        Column(Modifier.weight(1f)) {
            // The text in the entry's colour (the first commit's TextLabel, the theme's body1).
            TextLabel(color, text).invoke(currentComposer, 0)
            if (description != null) Text(description)
        }
        trailing?.invoke()
    }
}
