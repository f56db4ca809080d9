/*
 * A fun interface, so one composable lambda taking the action callback can implement it.
 */
package sheet

import androidx.compose.runtime.Composable

/**
 * The body that the scaffold's bottom sheet shows (ScaffoldViewModel.sheetContent): it hands what
 * the user picks in it to the sheet's action.
 */
fun interface SheetContent {
    @Composable
    fun Content(onAction: (String) -> Unit)
}
