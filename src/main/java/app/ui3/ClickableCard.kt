/*
 * Wraps a material3 Card so that its content gets box alignment.
 */
@file:JvmName("ClickableCardKt")

package app.ui3

import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.BoxScope
import androidx.compose.material3.Card
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier

/**
 * A card that [onClick] answers while [enabled], its [content] in a box (aligned by its callers,
 * CardButton and the image cards' ImageCard).
 */
@Composable
fun ClickableCard(onClick: () -> Unit, modifier: Modifier = Modifier, enabled: Boolean = true, content: @Composable BoxScope.() -> Unit) {
    // When enabled is false, the card ignores taps and shows Card's disabled look.
    Card(onClick, modifier, enabled) {
        // propagateMinConstraints passes the card's minimum size to the content, so content
        // smaller than that is stretched to fit it.
        Box(propagateMinConstraints = true, content = content)
    }
}
