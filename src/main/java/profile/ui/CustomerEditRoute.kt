@file:JvmName("CustomerEditRouteKt")

package profile.ui

import app.navigation.BottomSheetNavigateUp
import androidx.compose.animation.AnimatedContentScope
import androidx.compose.runtime.Composable
import androidx.compose.runtime.currentComposer
import androidx.compose.ui.Modifier
import androidx.navigation.NavBackStackEntry
import androidx.navigation.NavController
import app.navigation.ActionDispatcher

/** The main graph's route of the customer edit form (the account menu's edit customer). */
const val CUSTOMER_EDIT_ROUTE = "customerEdit"

/**
 * The customer edit route's content (the first commit's CustomerEditScreen): back goes up; a
 * changed customer hands `customer_edited` back to the account menu, which refreshes the session.
 */
fun customerEditDestination(navController: NavController): @Composable AnimatedContentScope.(NavBackStackEntry) -> Unit = {
  CustomerEditScreenKt.CustomerEditScreen(BottomSheetNavigateUp(0, navController, NavController::class.java, "navigateUp", "navigateUp()Z", 0) as () -> Unit,
    ActionDispatcher(navController, 0),
    null, Modifier, null, currentComposer, 0)
}
