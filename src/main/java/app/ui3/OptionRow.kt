package app.ui3

import androidx.compose.foundation.clickable
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.aspectRatio
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.layout.ContentScale
import coil.compose.AsyncImage

/**
 * A card of a row page's grid (ItemRowLambda): [item]'s image, in its own proportions, and title;
 * a tap calls [onClick] while [enabled].
 */
@Composable
fun OptionRow(enabled: Boolean, onClick: () -> Unit, item: HomeCardModel, modifier: Modifier) {
    Column(modifier.clickable(enabled = enabled, onClick = onClick)) {
        AsyncImage(item.image, null, Modifier.fillMaxWidth().aspectRatio(RecommendationMapper.aspectRatio(item) ?: (16f / 9f)),
            contentScale = ContentScale.Crop)
        Text(item.title ?: "", maxLines = 1)
    }
}
