/*
 * Shows the Saved screen for a portal route, passing it the navigation and play callbacks it needs
 * and sending its messages to the scaffold's view model.
 */
package app.imagecard

import androidx.compose.runtime.Composable
import androidx.compose.runtime.Composer
import androidx.compose.ui.Modifier
import androidx.lifecycle.SavedStateHandle
import androidx.lifecycle.viewmodel.compose.viewModel
import app.model.ContentType
import app.saved.SavedScreen
import app.scaffold.ScaffoldViewModel
import eu.obvano.core.model.Portal
import java.util.Date

/**
 * The Saved tab's native page for a portal without a recordings web page (PortalRoute): the app's
 * Saved screen (app.saved.SavedScreen), its header's account and search buttons, a card's detail,
 * genre and web pages and deep links handed on; a message goes to the scaffold's snackbar.
 */
object ImageCardRoute {
  /**
   * Builds the screen as a composable lambda and runs it on the composer it was handed, calling it
   * with changed flags of 0.
   */
  @JvmStatic
  @Suppress("UNCHECKED_CAST", "UNUSED_PARAMETER")
  fun Content(
    portal: Portal?, savedStateHandle: SavedStateHandle?, navigateToAccount: Function0<*>, navigateToSearch: Function0<*>,
    openRoute: Function1<*, *>, navigateToDetail: Function2<*, *, *>, navigateToGenreDetail: Function2<*, *, *>,
    navigateToWebView: Function2<*, *, *>, openPortalRoute: Function1<*, *>, navigateUp: Function0<*>,
    openGenre: Function2<*, *, *>, navigateViaDeepLink: Function1<*, *>, play: Function3<*, *, *, *>,
    modifier: Modifier?, a: Any?, b: Any?, composer: Composer, changed: Int,
  ) {
    // The callbacks arrive untyped and are cast, unchecked, to the shapes SavedScreen takes, so
    // each must really accept those arguments, such as a Long and a ContentType for the detail.
    // The ScaffoldViewModel comes from the nearest ViewModelStoreOwner.
    val body: @Composable () -> Unit = {
      val scaffold = viewModel<ScaffoldViewModel>()
      SavedScreen(navigateToAccount as () -> Unit, navigateToSearch as () -> Unit, play as (Long, ContentType, Date?) -> Unit,
        { ScaffoldViewModel.handleText(scaffold, it) }, navigateToDetail as (Long, ContentType) -> Unit,
        navigateToGenreDetail as (Long, String?) -> Unit, navigateToWebView as (String, String?) -> Unit,
        navigateViaDeepLink as (String) -> Unit)
    }
    (body as (Composer, Int) -> Unit)(composer, 0)
  }
}
