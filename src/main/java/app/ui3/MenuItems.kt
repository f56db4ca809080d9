@file:JvmName("MenuItems")

package app.ui3

import androidx.compose.foundation.clickable
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.unit.dp

/** A menu's text entry in [color] (a packed Color), the whole row a tap of [onClick]. */
@Composable
fun textItem(text: String, onClick: () -> Unit, color: Long) {
    Text(text, Modifier.fillMaxWidth().clickable(onClick = onClick).padding(horizontal = 16.dp, vertical = 12.dp), Color(color.toULong()))
}
