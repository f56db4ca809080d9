// A copy of accompanist-navigation-material's own code, built over the served library: it reaches
// the members the library keeps internal (the navigator's sheet state, a destination's content),
// as the library's code does.
@file:Suppress("INVISIBLE_MEMBER", "INVISIBLE_REFERENCE")
@file:OptIn(com.google.accompanist.navigation.material.ExperimentalMaterialNavigationApi::class)

package app.navigation.sheet

import androidx.compose.material.ModalBottomSheetValue as SheetValue
import com.google.accompanist.navigation.material.BottomSheetNavigator

internal class SheetStateUpdate(private val navigator: BottomSheetNavigator) {

    /**
     * Updates the sheet config so that it moves to the next best state.
     */
    suspend fun update() {
        // Only the Expanded anchor matters for the non-hidden branch; HalfExpanded is checked
        // separately for the hidden case.
        val hasExpandedAnchor = navigator.sheetState.hasAnchorFor(SheetValue.Expanded)

        // Hidden opens to HalfExpanded when anchored, else Expanded; any visible state goes to
        // Expanded if anchored, else hides.
        val newValue = when (navigator.sheetState.currentValue) {
            SheetValue.Hidden -> {
                if (navigator.sheetState.hasAnchorFor(SheetValue.HalfExpanded)) {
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
