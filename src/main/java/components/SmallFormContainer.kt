/*
 * Builds one centred column that scrolls as a whole. A fixed-height header image comes first, then
 * a title block with optional text, then the caller's form content. A null modifier becomes
 * Modifier.
 */
@file:JvmName("SmallFormContainerKt")

package components

import androidx.compose.foundation.Image
import androidx.compose.foundation.ScrollState
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.ColumnScope
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.verticalScroll
import androidx.compose.material3.MaterialTheme
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.painter.Painter
import androidx.compose.ui.unit.dp

/**
 * A small form on a screen of its own: the header image, the title and an optional text above the
 * form's [content], in one column that scrolls with [scrollState]. [contentPadding] is the room
 * the scaffold's bars take and [horizontalInset] (dp) the screen's side inset.
 */
@Composable
fun SmallFormContainer(
  image: Painter,
  contentPadding: androidx.compose.foundation.layout.PaddingValues,
  horizontalInset: Float,
  scrollState: ScrollState,
  title: String,
  modifier: Modifier? = null,
  text: String? = null,
  content: @Composable ColumnScope.() -> Unit,
) {
  // fillMaxSize comes before verticalScroll, so the viewport is the available size. Both paddings
  // come after it, so they sit inside the scrolling content and scroll with it. The scaffold
  // padding is applied first, then 24 dp plus the inset on each side and 24 dp vertically.
  // Example: horizontalInset 16 gives 40 dp on each side inside the scaffold's own padding.
  Column(
    (modifier ?: Modifier).fillMaxSize().verticalScroll(scrollState).padding(contentPadding)
      .padding(horizontal = horizontalInset.dp + 24.dp, vertical = 24.dp),
    horizontalAlignment = Alignment.CenterHorizontally,
  ) {
    // The header is fixed at 96 dp high, and its null description marks it as decorative.
    Image(image, null, Modifier.height(96.dp))
    // The title and text get 24 dp above and below and 8 dp between them, centred like the outer
    // column.
    Column(Modifier.padding(vertical = 24.dp), Arrangement.spacedBy(8.dp), Alignment.CenterHorizontally) {
      Text(title, style = MaterialTheme.typography.headlineSmall)
      // A null text emits no child, so no 8 dp gap is added under the title.
      if (text != null) Text(text)
    }
    // The content runs in the outer ColumnScope, so it is centred horizontally and scrolls with
    // the header.
    content()
  }
}
