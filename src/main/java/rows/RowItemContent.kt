/*
 * Builds the item lambda that a lazy row calls per index. It looks up that card in row, so an
 * index beyond the list throws, and draws a 140dp wide column with end padding whose tap passes
 * that card to onClick.
 */
package rows

import androidx.compose.foundation.clickable
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.aspectRatio
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.width
import androidx.compose.foundation.lazy.LazyItemScope
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.layout.ContentScale
import androidx.compose.ui.unit.dp
import app.ui3.HomeCardModel
import coil.compose.AsyncImage

/** The card at an index of a row: its image and title; a tap hands the card to [onClick]. */
fun RowItemContent(row: List<HomeCardModel>, onClick: (HomeCardModel) -> Unit): @Composable LazyItemScope.(Int) -> Unit = { index ->
    val card = row[index]
    Column(Modifier.padding(end = 8.dp).width(140.dp).clickable { onClick(card) }) {
        // Crops the image to fill a 16:9 box as wide as the column, with no content description.
        AsyncImage(card.image, null, Modifier.fillMaxWidth().aspectRatio(16f / 9f), contentScale = ContentScale.Crop)
        // A null title shows as an empty line, and a longer title stops at one line.
        Text(card.title ?: "", maxLines = 1)
    }
}
