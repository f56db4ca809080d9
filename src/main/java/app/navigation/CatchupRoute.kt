/*
 * Adapts the catch-up route's call, which carries a full set of navigation callbacks, to the
 * catch-up screen. The screen takes only the up action, the play action and a modifier.
 */
package app.navigation

import androidx.compose.runtime.Composable
import androidx.compose.runtime.Composer
import androidx.compose.ui.Modifier
import app.model.ContentType
import app.ui.catchup.CatchupScreen
import java.util.Date

/**
 * The catch-up page in the form the first commit's ComposableRouteBuilder calls it: the catch-up
 * screen (app.ui.catchup), up is [navigateUp], an event plays through [onPlay]. The screen offers no
 * detail, link, genre or deep link of its own, so those callbacks come through unused.
 */
object CatchupRoute {
  @JvmStatic
  @Suppress("UNCHECKED_CAST", "UNUSED_PARAMETER")
  fun Content(
    navigateUp: () -> Unit,
    onItem: (Any?, Any?) -> Unit,
    onLink: (Any?) -> Unit,
    onGenre: (Any?, Any?) -> Unit,
    onDeepLink: (String) -> Unit,
    onPlay: (Long, ContentType, Date?) -> Unit,
    modifier: Modifier?,
    viewModel: Any?,
    analytics: Any?,
    listState: Any?,
    focus: Any?,
    composer: Composer,
    changed: Int,
  ) {
    // The screen is wrapped in a composable lambda so it can be run with the caller's composer and
    // a changed mask of 0. A null modifier falls back to the empty Modifier.
    val body: @Composable () -> Unit = { CatchupScreen.Content(navigateUp = navigateUp, onPlay = onPlay, modifier = modifier ?: Modifier) }
    (body as (Composer, Int) -> Unit)(composer, 0)
  }
}
