/*
 * Holds a list page's header model and draws its title in the theme's titleLarge style, leaving
 * placement to the caller's modifier.
 */
@file:JvmName("PageHeaderKt")

package app.saved

import androidx.compose.material3.MaterialTheme
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier

/** A list page as its header shows it (PageHeaderItem): its [title]. */
class PageModel(@JvmField val title: String)

/** A list page's header (PageHeaderItem): the page's title. */
@Composable
fun PageHeader(page: PageModel, modifier: Modifier) {
    Text(page.title, modifier, style = MaterialTheme.typography.titleLarge)
}
