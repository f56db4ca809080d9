/*
 * Lays out one saved-list row and passes its gestures to the caller's callbacks: a tap goes to
 * onClick, a long press to onToggle, and the remove button to onRemove. The row holds no state of
 * its own. selectionMode comes from the caller, so the remove button appears only while the caller
 * reports that selection is on.
 */
package app.saved

import androidx.compose.foundation.ExperimentalFoundationApi
import androidx.compose.foundation.combinedClickable
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.aspectRatio
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.width
import androidx.compose.material3.Text
import androidx.compose.material3.TextButton
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.layout.ContentScale
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.unit.dp
import app.ui3.HomeCardModel
import coil.compose.AsyncImage
import eu.obvano.mobile.R

/**
 * A row of a saved list (CardListContent): the card's image and title; a click opens it, a long
 * click flips the list's selection mode, in which the row shows its remove button.
 */
object SavedItemRow {
    @OptIn(ExperimentalFoundationApi::class)
    @JvmStatic
    @Composable
    fun render(
        selectionMode: Boolean,
        item: HomeCardModel,
        onToggle: () -> Unit,
        onClick: () -> Unit,
        onRemove: () -> Unit,
        modifier: Modifier,
    ) {
        // combinedClickable tells a long press apart from a tap, which is why the function needs
        // the experimental foundation opt-in.
        Row(
            modifier.fillMaxWidth().combinedClickable(onLongClick = onToggle, onClick = onClick).padding(horizontal = 16.dp),
            Arrangement.spacedBy(8.dp),
            Alignment.CenterVertically,
        ) {
            // The thumbnail is fixed at 120 dp wide and 16:9, so 67.5 dp tall. Crop scaling makes
            // any image fill that box.
            AsyncImage(item.image, null, Modifier.width(120.dp).aspectRatio(16f / 9f), contentScale = ContentScale.Crop)
            // The text column takes the width left over after the thumbnail and the optional
            // button, and each line is capped at one row.
            Column(Modifier.weight(1f)) {
                Text(item.title ?: "", maxLines = 1)
                item.subtitle?.let { Text(it, maxLines = 1) }
            }
            // Leaving the button out of the layout entirely, rather than hiding it, gives the text
            // the full width outside selection mode.
            if (selectionMode) {
                TextButton(onRemove) { Text(stringResource(R.string.my_list_remove)) }
            }
        }
    }
}
