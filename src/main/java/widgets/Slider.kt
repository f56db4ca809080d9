/*
 * Draws the given text in the theme's titleLarge typography, sized and placed by the caller's
 * modifier.
 */
package widgets

import androidx.compose.material3.MaterialTheme
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier

/** A row page's title (the grid's header item, GridItemLambda): the row's name in the theme's title style. */
@Composable
fun Title(text: String, modifier: Modifier) {
    Text(text, modifier, style = MaterialTheme.typography.titleLarge)
}
