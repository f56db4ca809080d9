/*
 * Clips the delete button behind a sliding download card to the strip the card has uncovered.
 */
package app.saved

import androidx.compose.ui.geometry.Rect
import androidx.compose.ui.geometry.Size
import androidx.compose.ui.graphics.Outline
import androidx.compose.ui.graphics.Shape
import androidx.compose.ui.unit.Density
import androidx.compose.ui.unit.LayoutDirection

/**
 * The shape of a download card's delete button behind the card: the part of the button from
 * [translation] pixels to its end, so only what the card slid off shows (all of it at 0, none at
 * the button's width).
 */
class DeleteButtonLayer(private val translation: Float) : Shape {
    /**
     * The translation is clamped into 0..width, so any slide past either end stays in range. For
     * example, width 200 and translation 50 keep x 50..200; translation 250 gives an empty
     * 200..200 rectangle.
     */
    override fun createOutline(size: Size, layoutDirection: LayoutDirection, density: Density): Outline =
        Outline.Rectangle(Rect(translation.coerceIn(0f, size.width), 0f, size.width, size.height))
}
