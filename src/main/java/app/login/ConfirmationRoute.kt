/*
 * Declares the registration confirmation destination: its route pattern, its two arguments, a
 * builder of concrete routes, and the composable content. The argument list gives each placeholder
 * a type and a default, so a route without them still resolves. The content wires the confirmation
 * screen to the scaffold's message handler, the Koin session and the nav controller.
 */
@file:JvmName("ConfirmationRouteKt")

package app.login

import app.navigation.NavigateUpAdapter
import android.net.Uri
import androidx.compose.animation.AnimatedContentScope
import androidx.compose.runtime.Composable
import androidx.compose.runtime.currentComposer
import androidx.navigation.NamedNavArgument
import androidx.navigation.NavBackStackEntry
import androidx.navigation.NavHostController
import androidx.navigation.NavType
import androidx.navigation.navArgument
import app.model.ContactType
import app.navigation.NameStringAction
import app.navigation.NavStringCallbacks
import app.scaffold.ScaffoldViewModel
import app.session.Session
import org.koin.compose.getKoin

/** The login graph's verification of a new registration: how the code was sent, and the login it confirms. */
const val CONFIRMATION_ROUTE = "registrationConfirmation?confirmation_type={confirmation_type}&login={login}"

/**
 * confirmation_type parses by enum name and falls back to Email. login is a nullable string, null
 * when absent.
 */
fun confirmationArguments(): List<NamedNavArgument> = listOf(
  navArgument("confirmation_type") { type = NavType.EnumType(ContactType::class.java); defaultValue = ContactType.Email },
  navArgument("login") { type = NavType.StringType; nullable = true; defaultValue = null },
)

fun confirmationRoute(type: ContactType, login: String): String =
  "registrationConfirmation?confirmation_type=${type.name}&login=${Uri.encode(login)}"

/**
 * The confirmation route's content, the first commit's ConfirmationScreen: a refusal's text goes to
 * the scaffold, a confirmed customer's session leaves the login graph, back goes up. The screen
 * asks Koin for its view model, which reads the route's login.
 */
fun confirmationDestination(navController: NavHostController, scaffold: ScaffoldViewModel): @Composable AnimatedContentScope.(NavBackStackEntry) -> Unit {
  val up = NavigateUpAdapter(0, navController, NavHostController::class.java, "navigateUp", "navigateUp()Z", 8) as () -> Unit
  return { entry ->
    val koin = getKoin()
    val screen = ConfirmationScreen(NameStringAction(1, scaffold, ScaffoldViewModel::class.java, "handleText", "handleText(Ljava/lang/String;)V", 0, 0),
      { token: String ->
        koin.get<Session>().token = token
        NavStringCallbacks(navController, 0).invoke(token)
        Unit
      }, up, up)
    screen.invoke(this, entry, currentComposer, 0)
  }
}
