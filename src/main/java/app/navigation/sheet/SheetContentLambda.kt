// A copy of accompanist-navigation-material's own code, built over the served library: it reaches
// the members the library keeps internal (the navigator's sheet state, a destination's content),
// as the library's code does.
@file:Suppress("INVISIBLE_MEMBER", "INVISIBLE_REFERENCE")
@file:OptIn(com.google.accompanist.navigation.material.ExperimentalMaterialNavigationApi::class)

package app.navigation.sheet

import androidx.compose.runtime.Composable
import androidx.compose.foundation.layout.ColumnScope
import androidx.navigation.NavBackStackEntry
import com.google.accompanist.navigation.material.BottomSheetNavigator

private class SheetContentLambda(
    private val destination: NavBackStackEntry,
    private val saveableState: ColumnScope,
) {

    @Composable
    operator fun invoke() {
        @Suppress("UNCHECKED_CAST")
        val content = (destination.destination as BottomSheetNavigator.Destination).content
            as @Composable ColumnScope.(NavBackStackEntry) -> Unit
        content(
            saveableState,
            destination,
        )
    }
}
