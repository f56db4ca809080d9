/*
 * Draws a Material icon button that shows the add icon and runs the given action on each tap; the
 * caller's modifier is applied to the button.
 */
package widgets

import androidx.compose.material.IconButton
import androidx.compose.runtime.Composable
import androidx.compose.runtime.currentComposer
import androidx.compose.ui.Modifier
import app.tvguide.AddIconComposable

/**
 * A tappable action: an icon button (the first commit's AddIconComposable) that runs [action];
 * the first commit's restart lambda tvguide.SwitchLambda (kind 1) recomposes it.
 */
object ActionContent {
    @JvmStatic
    @Composable
    fun render(action: () -> Unit, modifier: Modifier) {
        IconButton(onClick = action, modifier = modifier) { AddIconComposable.instance.invoke(currentComposer, 0) }
    }
}
