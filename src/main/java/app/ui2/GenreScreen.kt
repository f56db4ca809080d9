/*
 * Draws the Channels section's screen as ChannelsScreen, given only onChannelSelected and the
 * modifier; every other callback, the view model and analytics are accepted and ignored.
 */
package app.ui2

import androidx.compose.runtime.Composable
import androidx.compose.runtime.Composer
import androidx.compose.ui.Modifier
import app.model.ContentType
import java.util.Date

/**
 * The Channels section's screen in the form the first commit's GenreScreenRoute calls it: the
 * channel list (ChannelsScreen), whose channel plays through [onChannelSelected]. The list keeps
 * its favourites and filters itself, so the section's other callbacks come through unused.
 */
object GenreScreen {
  @JvmStatic
  @Suppress("UNCHECKED_CAST", "UNUSED_PARAMETER")
  fun Content(
    onPlayer: () -> Unit,
    onSelect: (Any?) -> Unit,
    onRoot: () -> Unit,
    onBack: () -> Unit,
    onFavourite: (Any?, Any?) -> Unit,
    onDeepLink: (String) -> Unit,
    onChannelSelected: (Long, ContentType, Date?) -> Unit,
    onSearch: ((String) -> Unit)?,
    modifier: Modifier?,
    viewModel: Any?,
    analytics: Any?,
    composer: Composer,
    changed: Int,
  ) {
    // The body runs on the composer handed in, but it always gets 0 as its changed flags rather
    // than the caller's changed value.
    val body: @Composable () -> Unit = { ChannelsScreen(onChannelSelected, modifier ?: Modifier) }
    (body as (Composer, Int) -> Unit)(composer, 0)
  }
}
