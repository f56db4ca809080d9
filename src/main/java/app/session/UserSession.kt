/*
 * Implementations must supply isDownloadsAllowed; filter has a default getter, so they override it
 * only to hide tabs.
 */
package app.session

/** What the signed-in user may do in this app; MainActivity starts the download service only when downloads are allowed. */
interface UserSession {
  val isDownloadsAllowed: Boolean

  /** The bottom bar's tabs this session shows (navigation.MatchRoutes): every one. */
  val filter: (app.navigation.BottomNavItem) -> Boolean get() = { true }
}
