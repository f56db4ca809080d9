/*
 * A no-argument click handler that pushes the search route onto the given nav controller's back
 * stack.
 */
package common

import androidx.navigation.NavHostController
import app.navigation.MainGraphScreens

/** Opens the content search from the main screen (ComposableEntryContent's, kind 1: Home's search button). */
class NavCallbacks(private val navController: NavHostController, private val kind: Int) : () -> Unit {
  override fun invoke() = navController.navigate(MainGraphScreens.SEARCH_ROUTE)
}
