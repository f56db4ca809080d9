/*
 * Wraps the sheet's content in a Column and gives it a callback that reports a pick and then
 * closes the sheet.
 */
@file:JvmName("SheetScreenKt")

package sheet

import androidx.compose.foundation.layout.Column
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier

/**
 * The scaffold's bottom sheet: [content] (none: an empty sheet); what the user picks goes to
 * [onAction], then the sheet closes through [navigateUp].
 */
@Composable
fun SheetScreen(content: SheetContent?, navigateUp: () -> Unit, onAction: (String) -> Unit, modifier: Modifier = Modifier) {
    Column(modifier) {
        content?.Content { picked ->
            onAction(picked)
            // Runs after onAction, so the action receives the pick before navigation.
            navigateUp()
        }
    }
}
