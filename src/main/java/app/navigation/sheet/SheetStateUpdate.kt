package app.navigation.sheet

import app.ui.compose.SheetValue

internal class SheetStateUpdate(private val navigator: BottomSheetNavigator) {

    /**
     * Updates the sheet config so that it moves to the next best state.
     */
    suspend fun update() {
        // Only the Expanded anchor matters for the non-hidden branch; HalfExpanded is checked
        // separately for the hidden case.
        val hasExpandedAnchor = navigator.sheetState.draggableState.anchors().hasAnchor(SheetValue.Expanded)

        // Hidden opens to HalfExpanded when anchored, else Expanded; any visible state goes to
        // Expanded if anchored, else hides.
        val newValue = when (navigator.sheetState.draggableState.value) {
            SheetValue.Hidden -> {
                if (navigator.sheetState.draggableState.anchors().hasAnchor(SheetValue.HalfExpanded)) {
                    SheetValue.HalfExpanded
                } else {
                    SheetValue.Expanded
                }
            }
            else ->
                if (hasExpandedAnchor) SheetValue.Expanded else SheetValue.Hidden
        }

        navigator.sheetState.animateTo(newValue)
    }
}
