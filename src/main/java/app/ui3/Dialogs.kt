/*
 * Builds the confirmation dialog on material3's AlertDialog.
 */
@file:JvmName("Dialogs")

package app.ui3

import androidx.compose.material3.AlertDialog
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier

/**
 * A confirmation dialog: [title] and [text] over the [buttons] (DialogButtonsContent); a tap outside
 * or Back is [onDismiss].
 */
@Composable
fun confirmDialog(
    onDismiss: () -> Unit,
    modifier: Modifier,
    title: String,
    text: String,
    icon: (@Composable () -> Unit)? = null,
    buttons: @Composable () -> Unit,
) {
    // The buttons fill the confirm slot and no dismiss button is given, so every button comes from
    // the caller; the title and text are plain Text.
    AlertDialog(onDismiss, buttons, modifier, icon = icon, title = { Text(title) }, text = { Text(text) })
}
