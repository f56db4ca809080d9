/*
 * Simple composables that draw an action as a coloured, tappable label and content as plain text.
 * ThemeDefaults holds the action's default colours.
 */
package app.ui.compose

import androidx.compose.foundation.background
import androidx.compose.foundation.clickable
import androidx.compose.foundation.layout.padding
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.unit.dp
import compose.Styles

/**
 * An action as ActionContent restarts it: its label and what a tap does. Nothing in the first commit
 * says more of it; this is the least that lets the restart lambda draw it.
 */
class ActionState(@JvmField val label: String, @JvmField val onClick: () -> Unit)

/** A piece of content as ModifierContent restarts it: its text (the least, as for ActionState). */
class ContentState(@JvmField val text: String)

/** The default colours of an action: white on the app's dark grey. */
object ThemeDefaults {
    /**
     * One shared instance, used as showAction's default colours.
     */
    @JvmField
    val defaultStyles = Styles(Color.White, Color(0xFF333333))
}

object ContentComposables {
    /** An action: its label in the given colours; a tap runs it. */
    @JvmStatic
    @Composable
    fun showAction(state: ActionState, modifier: Modifier = Modifier, colors: Styles = ThemeDefaults.defaultStyles) {
        // Background, then clickable, then padding: the padding lies inside both, so the whole
        // coloured 12 dp margin is part of the tap target.
        Text(
            state.label,
            modifier.background(colors.background).clickable(onClick = state.onClick).padding(12.dp),
            color = colors.content,
        )
    }

    /** A piece of content: its text. */
    @JvmStatic
    @Composable
    fun showContent(content: ContentState, modifier: Modifier) {
        Text(content.text, modifier)
    }
}
