/*
 * Maps a submenu entry onto textItem. It wraps the optional painter in an Icon slot and resolves
 * the colour before passing everything on.
 */
@file:JvmName("SubmenuItemKt")

package app.ui3

import androidx.compose.material3.Icon
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.graphics.painter.Painter

/**
 * A sheet's or submenu's entry: the [icon] before [text], the [description] under it, the whole row
 * a tap of [onClick] (the menu's text entry, app.ui3's textItem).
 */
@Composable
fun SubmenuItem(
  text: String,
  onClick: () -> Unit,
  modifier: Modifier = Modifier,
  trailing: (@Composable () -> Unit)? = null,
  description: String? = null,
  icon: Painter? = null,
  color: Long = 0L,
) {
  // A colour of 0 means none was given, so the ambient content colour is used. Any other value is
  // read as a Color's packed bits.
  val shown = if (color == 0L) androidx.compose.material3.LocalContentColor.current else Color(color.toULong())
  // toLong keeps the ULong's bits, so textItem receives the same packed colour.
  textItem(text, onClick, modifier, icon?.let { { Icon(it, null) } }, trailing, description, shown.value.toLong())
}
