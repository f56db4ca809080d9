/*
 * Lets callers that hold a Composer directly show WebScreen.Page. The page is wrapped in a
 * composable lambda, which is then invoked with that composer.
 */
package app.navigation

import androidx.compose.runtime.Composable
import androidx.compose.runtime.Composer
import androidx.compose.ui.Modifier
import app.web.WebScreen

/**
 * A section's web page in the form the first commit's GenreScreenRoute calls it: the app's web
 * page (WebScreen.Page) under [heading], showing [url]; Back is [navigateUp], [onClose] is handed
 * on as the page's close (it has no close address, so the page never reaches it).
 */
object WebPage {
  @JvmStatic
  @Suppress("UNCHECKED_CAST", "UNUSED_PARAMETER")
  fun Content(changed: Int, composer: Composer, modifier: Modifier?, heading: String, url: String, navigateUp: () -> Unit, onClose: () -> Unit) {
    // A null modifier becomes the empty Modifier. The body is run with the caller's composer, so
    // the page joins the caller's composition, with 0 passed as its changed mask.
    val body: @Composable () -> Unit = { WebScreen.Page(heading, url, null, navigateUp, { onClose() }, modifier ?: Modifier) }
    (body as (Composer, Int) -> Unit)(composer, 0)
  }
}
