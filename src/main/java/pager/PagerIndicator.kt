/*
 * Draws a row of 8 dp circles spaced 8 dp apart, one per page. The current page's dot uses the
 * full onBackground colour, and the others use the same colour at 30% alpha.
 */
@file:JvmName("PagerIndicatorKt")

package pager

import androidx.compose.foundation.background
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.pager.PagerState
import androidx.compose.foundation.shape.CircleShape
import androidx.compose.material3.MaterialTheme
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.unit.dp

/** One dot per page of the pager; the current page's dot is filled. */
@Composable
fun PagerIndicator(state: PagerState, modifier: Modifier = Modifier) {
  Row(modifier = modifier, horizontalArrangement = Arrangement.spacedBy(8.dp)) {
    // Reading pageCount and currentPage here makes the row recompose as the pager moves. With zero
    // pages the row stays empty.
    repeat(state.pageCount) { page ->
      val color = MaterialTheme.colorScheme.onBackground.copy(alpha = if (page == state.currentPage) 1f else 0.3f)
      Box(Modifier.size(8.dp).background(color, CircleShape))
    }
  }
}
