// Stand-in for Compose Material (M2) BottomNavigation and BottomNavigationItem (not served here):
// the bar and its items, handed on to material3's NavigationBar and NavigationBarItem.
@file:JvmName("BottomNavigationKt")

package androidx.compose.material

import androidx.compose.foundation.layout.RowScope
import androidx.compose.foundation.layout.WindowInsets
import androidx.compose.material3.NavigationBar
import androidx.compose.material3.NavigationBarItem
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.unit.Dp

@Composable
fun BottomNavigation(
  windowInsets: WindowInsets,
  modifier: Modifier,
  backgroundColor: Color,
  contentColor: Color,
  elevation: Dp,
  content: @Composable RowScope.() -> Unit,
) {
  NavigationBar(modifier, backgroundColor, contentColor, elevation, windowInsets, content)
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
  NavigationBarItem(selected, onClick, icon, modifier, enabled, label, alwaysShowLabel)
}
