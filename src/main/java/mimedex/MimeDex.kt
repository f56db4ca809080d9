/*
 * Draws one search result as a full-width line of text. Because clickable comes before padding in
 * the modifier chain, the whole width, including the 16 dp padding, responds to the tap.
 */
@file:JvmName("MimeDexKt")

package mimedex

import androidx.compose.foundation.clickable
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.unit.dp

/** One result of the channel search: the channel's name, a click picks it. */
@Composable
fun MimeDexItemRow(item: SearchItem, modifier: Modifier, onClick: () -> Unit) {
    Text(item.name, modifier.fillMaxWidth().clickable(onClick = onClick).padding(16.dp))
}
