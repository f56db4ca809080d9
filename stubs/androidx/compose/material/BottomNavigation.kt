// Stand-in for Compose Material (M2) BottomNavigation and BottomNavigationItem (not served here):
// M2's bar, a surface holding a row of items 56 dp high, each item an equal share of it (no gap
// between items), so a label may take its item's whole width; the selected item in the content
// colour, the others dimmed; an item's label shows while it is selected, or always if asked (a
// hidden one keeps its place, its text still on the screen's tree, as M2's does).
@file:JvmName("BottomNavigationKt")

package androidx.compose.material

import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.RowScope
import androidx.compose.foundation.layout.WindowInsets
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.windowInsetsPadding
import androidx.compose.foundation.selection.selectable
import androidx.compose.foundation.selection.selectableGroup
import androidx.compose.material3.LocalContentColor
import androidx.compose.runtime.Composable
import androidx.compose.runtime.CompositionLocalProvider
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.draw.alpha
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.semantics.Role
import androidx.compose.ui.unit.Dp
import androidx.compose.ui.unit.dp

@Composable
fun BottomNavigation(
  windowInsets: WindowInsets,
  modifier: Modifier,
  backgroundColor: Color,
  contentColor: Color,
  elevation: Dp,
  content: @Composable RowScope.() -> Unit,
) {
  Surface(modifier, color = backgroundColor, contentColor = contentColor, elevation = elevation) {
    Row(
      Modifier.fillMaxWidth().windowInsetsPadding(windowInsets).height(56.dp).selectableGroup(),
      Arrangement.SpaceBetween,
      Alignment.CenterVertically,
      content,
    )
  }
}

@Composable
fun RowScope.BottomNavigationItem(
  selected: Boolean,
  onClick: () -> Unit,
  icon: @Composable () -> Unit,
  modifier: Modifier,
  enabled: Boolean,
  label: @Composable (() -> Unit)?,
  alwaysShowLabel: Boolean,
) {
  val color = LocalContentColor.current.let { if (selected) it else it.copy(alpha = 0.6f) }
  Box(modifier.selectable(selected, enabled = enabled, role = Role.Tab, onClick = onClick).weight(1f), contentAlignment = Alignment.Center) {
    CompositionLocalProvider(LocalContentColor provides color) {
      Column(horizontalAlignment = Alignment.CenterHorizontally) {
        icon()
        // The icon stays above its hidden label here. M2 moves an unselected item's icon to the
        // centre when the label is hidden, and animates between the two positions.
        if (label != null) Box(Modifier.alpha(if (selected || alwaysShowLabel) 1f else 0f)) { label() }
      }
    }
  }
}
