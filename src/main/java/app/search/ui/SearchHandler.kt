/*
 * Fits genre navigation to the (id, title) callback shape that screens take, so it can be passed
 * where a lambda would be. Only the id reaches MainGraphScreens.
 */
package app.search.ui

import androidx.navigation.NavHostController
import app.navigation.MainGraphScreens
import app.navigation.Navigation

/** Opens a genre's page (its id; the title is not needed) from [navigation]'s page. */
class SearchHandler(private val navController: NavHostController, private val navigation: Navigation) : (Long, String?) -> Unit {
  override fun invoke(genreId: Long, title: String?) = MainGraphScreens.navigateToGenre(navController, genreId)
}
