/*
 * Draws one titled home row as a horizontally scrolling Row of image cards rather than a lazy
 * list, so every card is composed at once. Each card's width comes from RecommendationMapper's
 * ratio for that card, and a click reports the card's index in items.items together with the card.
 */
@file:JvmName("CarouselKt")

package ui.home.carousel

import androidx.compose.foundation.clickable
import androidx.compose.foundation.horizontalScroll
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.aspectRatio
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.rememberScrollState
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.layout.ContentScale
import androidx.compose.ui.unit.dp
import app.ui3.HomeCardModel
import app.ui3.MediaItemList
import app.ui3.RecommendationMapper
import coil.compose.AsyncImage

/**
 * A row of cards (a home row): its title, then its cards side by side, each
 * as wide as its image's proportions make it at the row's height; a click hands on the card's
 * position and the card.
 */
@Composable
fun Carousel(items: MediaItemList, onClick: (Int, HomeCardModel) -> Unit, modifier: Modifier) {
    Column(modifier, Arrangement.spacedBy(8.dp)) {
        // A missing title still takes up a text line, shown empty.
        Text(items.title ?: "", Modifier.padding(horizontal = 16.dp))
        Row(Modifier.horizontalScroll(rememberScrollState()), Arrangement.spacedBy(8.dp)) {
            items.items.forEachIndexed { position, card ->
                Column(Modifier.clickable { onClick(position, card) }) {
                    AsyncImage(
                        card.image, null,
                        Modifier.height(112.dp).aspectRatio(RecommendationMapper.aspectRatio(card) ?: (16f / 9f)),
                        contentScale = ContentScale.Crop,
                    )
                    // Limited to one line, so long titles cannot make the cards in a row differ in
                    // height.
                    Text(card.title ?: "", maxLines = 1)
                }
            }
        }
    }
}
