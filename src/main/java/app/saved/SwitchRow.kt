/*
 * Draws a labelled switch row whose whole surface toggles the value, with the thumb position
 * animated between 0 and 1. The row holds no state of its own. Because checked comes from the
 * caller and onCheckedChange only receives the new value, the switch moves only when the caller
 * passes that value back.
 */
@file:JvmName("SwitchRowKt")

package app.saved

import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.selection.toggleable
import androidx.compose.animation.core.animateFloatAsState
import androidx.compose.foundation.interaction.MutableInteractionSource
import androidx.compose.foundation.shape.CircleShape
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.currentComposer
import androidx.compose.runtime.getValue
import androidx.compose.runtime.remember
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.semantics.Role
import androidx.compose.ui.unit.dp
import app.ui.compose.AppViewModel
import app.ui.compose.ShapeState

/** A settings row: [label], then a switch (the first commit's switch drawing, its thumb sliding over); a tap anywhere on the row turns it over. */
@Composable
fun SwitchRow(checked: Boolean, label: String, onCheckedChange: (Boolean) -> Unit, modifier: Modifier) {
    Row(
        modifier.fillMaxWidth().toggleable(checked, role = Role.Switch, onValueChange = onCheckedChange).padding(vertical = 8.dp),
        verticalAlignment = Alignment.CenterVertically,
    ) {
        // The label takes all remaining width, which pushes the switch to the row's end.
        Text(label, Modifier.weight(1f))
        // A change of checked animates the thumb from 0 to 1, or back, rather than jumping.
        val thumb by animateFloatAsState(if (checked) 1f else 0f, label = "thumb")
        // The thumb is passed as a lambda, so its animated value is read where drawSwitch calls
        // it. The remembered shapes and interaction source stay the same instances across
        // recompositions.
        AppViewModel.drawSwitch(true, checked, remember { ShapeState(CircleShape, CircleShape) }, { thumb },
            remember { MutableInteractionSource() }, currentComposer, 0)
    }
}
