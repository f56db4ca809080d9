/*
 * Filters a fixed list of the five tab singletons. The predicate is consulted only for tabs whose
 * route equals the destination, because && stops early, and when nothing matches the result is an
 * empty list.
 */
package navigation

import app.navigation.BottomNavItem
import app.navigation.RouteNode

/** The bottom bar's tabs that open [destination] and that [filter] lets through, in the bar's order. */
object MatchRoutes {
  @JvmStatic
  fun match(destination: RouteNode, filter: (BottomNavItem) -> Boolean): List<BottomNavItem> =
    listOf(BottomNavItem.HomeItem.INSTANCE, BottomNavItem.ChannelsItem.INSTANCE, BottomNavItem.TvGuideItem.INSTANCE,
      BottomNavItem.LibraryItem.INSTANCE, BottomNavItem.SavedItem.INSTANCE).filter { it.route == destination && filter(it) }
}
