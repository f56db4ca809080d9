/*
 * Draws one channel list card as a 72 dp rounded row. A placeholder gets the same size and
 * background but no content and no click. Otherwise the row shows the logo, with a placeholder
 * image while loading or on error, and the channel number. It also shows the current programme's
 * title with its progress, and a button that adds or removes the favourite.
 */
package app.ui2

import androidx.compose.foundation.background
import androidx.compose.foundation.clickable
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.material3.MaterialTheme
import androidx.compose.material3.Text
import androidx.compose.material3.TextButton
import androidx.compose.runtime.Composable
import androidx.compose.runtime.currentComposer
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.text.style.TextOverflow
import androidx.compose.ui.unit.dp
import app.R
import app.ui3.ProgressBarKt
import coil.compose.AsyncImage

/**
 * A channel's card in the channel list: logo, number, the programme airing now with its progress,
 * and the favourite toggle; a click plays the channel. A placeholder card is an empty shape.
 */
@Composable
fun ChannelCard(
    selected: Boolean,
    placeholder: Boolean,
    item: ChannelItem,
    modifier: Modifier,
    onClick: () -> Unit,
    onFavourite: () -> Unit,
    onUnfavourite: () -> Unit,
) {
    val colors = MaterialTheme.colorScheme
    val shape = RoundedCornerShape(8.dp)
    // Selection only changes the background: primaryContainer when selected, surfaceVariant
    // otherwise.
    val card = modifier.fillMaxWidth().height(72.dp).padding(horizontal = 16.dp)
        .background(if (selected) colors.primaryContainer else colors.surfaceVariant, shape)
    // Returns before any image or text is built, so a placeholder's item fields are never read.
    if (placeholder) {
        Box(card)
        return
    }
    // The click is applied after the 16 dp outer padding, so only the coloured area responds.
    Row(card.clickable(onClick = onClick).padding(horizontal = 12.dp), verticalAlignment = Alignment.CenterVertically) {
        AsyncImage(
            model = item.logoUrl,
            contentDescription = null,
            modifier = Modifier.size(48.dp),
            placeholder = painterResource(R.drawable.img_channel_logo_placeholder),
            error = painterResource(R.drawable.img_channel_logo_placeholder),
        )
        // Takes the width left between the logo and the button.
        Column(Modifier.weight(1f).padding(horizontal = 12.dp)) {
            Text(item.number.toString(), style = MaterialTheme.typography.labelMedium, color = colors.onSurfaceVariant)
            // A null title is drawn as empty text, and the progress bar below is then left out.
            Text(item.title.orEmpty(), maxLines = 1, overflow = TextOverflow.Ellipsis, color = colors.onSurfaceVariant)
            if (item.title != null) {
                // The first commit's rounded bar: the progress colour over the track colour.
                ProgressBarKt.ProgressBar(item.progress, Modifier.fillMaxWidth().padding(top = 4.dp),
                    colors.primary.value.toLong(), colors.surface.value.toLong(), currentComposer, 0)
            }
        }
        // The favourite flag picks both the label of the one button and which callback it calls.
        if (item.isFavorite) {
            TextButton(onClick = onUnfavourite) { Text(stringResource(R.string.channel_favourite_remove)) }
        } else {
            TextButton(onClick = onFavourite) { Text(stringResource(R.string.channel_favourite_add)) }
        }
    }
}
