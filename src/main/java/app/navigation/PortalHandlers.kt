/*
 * These are small function objects that the Saved tab's page calls to move through one
 * NavHostController. Each invoke makes a single navigate or navigateUp call on the controller
 * given at construction, so each handler must be built with the controller of the nav host that
 * declares the target routes. Detail pages are reached through MainGraphScreens.navigateToDetail,
 * and web pages through a UrlNavigator rooted at Navigation.Start.
 */
package app.navigation

import androidx.navigation.NavHostController
import app.model.ContentType

// The callbacks of the Saved tab's native page (PortalRoute, handed on by ImageCardRoute to
// app.saved.SavedScreen): each is bound to the controller and the tab's navigation.

/** Opens the account menu. */
class NavigateHandler(private val kind: Int, private val navController: NavHostController, private val navigation: Navigation) : () -> Unit {
  /**
   * Calls navigate with no options, so each call pushes another account entry onto the back stack.
   */
  override fun invoke() = navController.navigate(MainGraphScreens.ACCOUNT_ROUTE)
}

/** Opens the search. */
class ReloadHandler(private val kind: Int, private val navController: NavHostController, private val navigation: Navigation) : () -> Unit {
  override fun invoke() = navController.navigate(MainGraphScreens.SEARCH_ROUTE)
}

/** Opens the route it is given. */
class SelectHandler(private val kind: Int, private val navController: NavHostController, private val navigation: Navigation) : (String) -> Unit {
  /**
   * The route is passed on as given, so it must match a destination declared in the graph;
   * otherwise NavController throws IllegalArgumentException.
   */
  override fun invoke(route: String) = navController.navigate(route)
}

/** Opens an item's detail page (its id and type). */
class SearchHandler(private val navController: NavHostController, private val navigation: Navigation) : (Long, ContentType) -> Unit {
  /**
   * The route is built from the id and type by MainGraphScreens, so this class keeps no route
   * format of its own.
   */
  override fun invoke(id: Long, type: ContentType) = MainGraphScreens.navigateToDetail(navController, id, type)
}

/** Opens a web page (its address, and the one that closes it) under the main graph. */
class CountryNavigation(private val navController: NavHostController) : (String, String?) -> Unit {
  override fun invoke(url: String, closeUrl: String?) {
    // A new UrlNavigator is made on every call, rooted at Navigation.Start. A null closeUrl means
    // the page has no address that closes it.
    UrlNavigator(navController, Navigation.Start.INSTANCE).invoke(url, closeUrl)
  }
}

/** Opens the route it is given, from the tab's page. */
class PortalActions(private val kind: Int, private val navController: NavHostController, private val navigation: Navigation) : (String) -> Unit {
  override fun invoke(route: String) = navController.navigate(route)
}

/** Goes up from the tab's page. */
class BackActions(private val kind: Int, private val navController: NavHostController, private val navigation: Navigation) : () -> Unit {
  override fun invoke() {
    // This needs a block body: navigateUp returns a Boolean, and an expression body would make
    // that the return type instead of Unit.
    navController.navigateUp()
  }
}
