/*
 * Two navigation callbacks for a section's web page, each a plain () -> Unit object so it can be
 * passed where a click handler is expected.
 */
package app.browser

import androidx.navigation.NavHostController
import app.navigation.Navigation

/** The back of a section's web page (PortalRoute): [navController] goes up from [navigation]'s page. */
class ActionHandler(private val kind: Int, private val navController: NavHostController, private val navigation: Navigation) : () -> Unit {
  override fun invoke() {
    navController.navigateUp()
  }
}

/** The close of a section's web page (PortalRoute): [navController] goes back to [navigation]'s route. */
class ClickHandler(private val kind: Int, private val navController: NavHostController, private val navigation: Navigation) : () -> Unit {
  override fun invoke() {
    // Inclusive false keeps the entry for navigation's route and pops everything above it, so that
    // page becomes current; if the route is not on the back stack, nothing is popped.
    navController.popBackStack(navigation.route, false)
  }
}
