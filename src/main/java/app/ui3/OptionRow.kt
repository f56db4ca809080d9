/*
 * Composables for cards and selection marks. OptionRow draws a card, and the others build on it.
 * LabelOptionRow draws a label, dimmed when disabled. FlagOptionRow draws a checkbox.
 * BooleanOptionRow lays a checkbox over a card's top-end corner, and StateOptionRow dims a card
 * with alpha.
 */
package app.ui3

import androidx.compose.foundation.clickable
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.aspectRatio
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.material3.Checkbox
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.draw.alpha
import androidx.compose.ui.layout.ContentScale
import coil.compose.AsyncImage

/**
 * A card of a row page's grid (ItemRowLambda): [item]'s image, in its own proportions, and title;
 * a tap calls [onClick] while [enabled].
 */
@Composable
fun OptionRow(enabled: Boolean, onClick: () -> Unit, item: HomeCardModel, modifier: Modifier) {
    Column(modifier.clickable(enabled = enabled, onClick = onClick)) {
        // When RecommendationMapper gives no aspect ratio, the image falls back to 16:9. Crop
        // fills that box and cuts off whatever overflows.
        AsyncImage(item.image, null, Modifier.fillMaxWidth().aspectRatio(RecommendationMapper.aspectRatio(item) ?: (16f / 9f)),
            contentScale = ContentScale.Crop)
        // A null title shows as empty text, and any title is cut to one line.
        Text(item.title ?: "", maxLines = 1)
    }
}

/** A row's label (LabelContent restarts it): [label], dimmed while not [enabled]. */
@Composable
fun LabelOptionRow(modifier: Modifier, label: String, enabled: Boolean) {
    // An alpha of 0.38 gives the disabled look.
    Text(label, modifier.alpha(if (enabled) 1f else 0.38f), maxLines = 1)
}

/** A selection mark (FlagOptionContent restarts it): a box ticked while [selected]. */
@Composable
fun FlagOptionRow(enabled: Boolean, selected: Boolean, modifier: Modifier) {
    // With no onCheckedChange the box only shows the state; taps go to whatever contains it.
    Checkbox(selected, null, modifier, enabled)
}

/** A card with its selection mark (BooleanOptionContent restarts it): [option]'s card, ticked while [checked]. */
@Composable
fun BooleanOptionRow(enabled: Boolean, checked: Boolean, option: HomeCardModel, modifier: Modifier) {
    Box(modifier) {
        // The card is given enabled false, so it takes no taps itself; the checkbox is drawn on
        // top of it in the box's top-end corner.
        OptionRow(false, {}, option, Modifier)
        FlagOptionRow(enabled, checked, Modifier.align(Alignment.TopEnd))
    }
}

/**
 * A card under a setting (StateOptionContent restarts it): [state]'s card, dimmed while not
 * [enabled]; the callers give nothing of [model] to draw.
 */
@Composable
fun StateOptionRow(enabled: Boolean, state: HomeCardModel, model: data.OptionSetting, modifier: Modifier) {
    OptionRow(false, {}, state, modifier.alpha(if (enabled) 1f else 0.38f))
}
