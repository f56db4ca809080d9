/*
 * Exposes NavController.navigate as a static call, so it can be handed around as a plain function
 * reference.
 */
package navigation

import androidx.navigation.NavController

/** The navigation call that screens get as a reference (ProfileDaoFunction): a route opened over the current screen. */
object AppNavigation {
    @JvmStatic
    fun navigateTo(navController: NavController, route: String) {
        navController.navigate(route)
    }
}
