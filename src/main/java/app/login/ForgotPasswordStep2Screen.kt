package app.login

import androidx.compose.animation.AnimatedContentScope
import androidx.compose.runtime.Composable
import androidx.compose.runtime.currentComposer
import androidx.compose.ui.Modifier
import androidx.navigation.NavBackStackEntry
import androidx.navigation.NavController
import app.navigation.Route
import app.scaffold.ScaffoldViewModel

/**
 * The step 2 route's content (the login graph's ForgotPasswordStep2Route): the first commit's
 * ForgotPasswordScreen on the login that step 1 put in the route's query; back goes up, a changed
 * password opens the "password changed" route (as the first commit's ActionThunk kind 0 does) and
 * a failure's text goes to the scaffold.
 */
fun forgotPasswordStep2Destination(
  navController: NavController,
  scaffold: ScaffoldViewModel,
): @Composable AnimatedContentScope.(NavBackStackEntry) -> Unit = { entry ->
  val login = entry.arguments?.getString("login") ?: error("login not provided")
  ForgotPasswordScreenKt.ForgotPasswordScreen(
    login,
    { navController.navigateUp() },
    { navController.navigate(Route.ForgotPasswordChangedRoute.INSTANCE.path) },
    { ScaffoldViewModel.handleText(scaffold, it) },
    Modifier, null, null, currentComposer, 0,
  )
}
