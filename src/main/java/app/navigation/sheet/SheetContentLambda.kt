package app.navigation.sheet

import androidx.compose.runtime.Composable
import app.navlink.NavBackStackEntry
import layout.SectionScope

private class SheetContentLambda(
    private val destination: NavBackStackEntry,
    private val saveableState: SectionScope,
) {

    @Composable
    operator fun invoke() {
        (destination.destination as BottomSheetNavigator.Destination).content(
            saveableState,
            destination,
        )
    }
}
