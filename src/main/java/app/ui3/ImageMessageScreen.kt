/*
 * Centres an image, a width-limited stack of texts and an action in a column that fills the
 * screen.
 */
@file:JvmName("ScreenScaffoldKt")

package app.ui3

import androidx.compose.foundation.Image
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.PaddingValues
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.width
import androidx.compose.material.LocalTypography
import androidx.compose.material.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.painter.Painter
import androidx.compose.ui.unit.dp

/**
 * A screen-filling message: the image, an optional heading, the title, an optional note and the
 * message, then the action's content, centred in a column as wide as `width` (dp) inside the
 * padding.
 */
@Composable
fun ImageMessageScreen(
    image: Painter,
    padding: PaddingValues,
    width: Float,
    heading: String?,
    title: String,
    note: String? = null,
    message: String,
    action: @Composable () -> Unit,
) {
    // spacedBy with CenterVertically keeps the three children 16 dp apart and centres the group
    // vertically when it is shorter than the screen.
    Column(
        Modifier.fillMaxSize().padding(padding),
        Arrangement.spacedBy(16.dp, Alignment.CenterVertically),
        Alignment.CenterHorizontally,
    ) {
        // With a null content description, accessibility treats the image as decorative.
        Image(image, null)
        // The texts wrap at this width: a width of 280f gives a 280 dp column, and the action
        // below sits outside it.
        Column(Modifier.width(width.dp), Arrangement.spacedBy(8.dp), Alignment.CenterHorizontally) {
            val typography = LocalTypography.current
            // An absent heading or note emits nothing, so no 8 dp gap is left for it.
            if (heading != null) Text(heading, Modifier, style = typography.caption)
            Text(title, Modifier, style = typography.h6)
            if (note != null) Text(note, Modifier, style = typography.caption)
            Text(message, Modifier, style = typography.body2)
        }
        action()
    }
}
