/*
 * Sets up the navigation objects the app's scaffold needs and hands them to AppScaffold. The
 * bottom sheet navigator is created first, so a controller built here can show sheet destinations.
 * Missing arguments are filled in from remembered state or from Koin. Apart from those remembered
 * objects, the composable keeps no state of its own.
 */
package app.navigation

import android.net.Uri
import androidx.compose.runtime.Composable
import androidx.compose.runtime.remember
import androidx.navigation.NavHostController
import androidx.navigation.compose.rememberNavController
import app.login.LoginDestinationHandler
import app.session.ClientInfo
import com.google.accompanist.navigation.material.ExperimentalMaterialNavigationApi
import com.google.accompanist.navigation.material.rememberBottomSheetNavigator
import eu.obvano.mobile.ui.AppScaffold
import org.koin.compose.currentKoinScope

/**
 * The app's screen (ScreenContainerContent draws it): one NavHostController for the whole app, its
 * navigators taking the bottom sheets too (accompanist's, the sheet routes'), the scaffold around
 * the nav host (AppScaffold; the nav host starts in the login graph), and the deep link [uri]
 * followed once the main graph shows. [openUrl] and [share] are the activity's handlers.
 * [onAction] is the caller's handler of the screen's actions; none of the screen's parts hands it
 * one yet. The first commit's caller passes none of the others (null, 0): a null controller,
 * login destination handler or client info is made here; the last two are not read.
 */
@OptIn(ExperimentalMaterialNavigationApi::class)
@Composable
fun UriScreen(
  onAction: (Any?) -> Unit,
  uri: Uri?,
  openUrl: (String) -> Unit,
  share: (String) -> Unit,
  navController: NavHostController?,
  loginDestinationHandler: LoginDestinationHandler?,
  clientInfo: ClientInfo?,
  reservedLong: Long,
  reserved: Any?,
) {
  // Remembered across recompositions. It has to exist before the controller, because
  // rememberNavController takes it as one of the controller's navigators.
  val sheets = rememberBottomSheetNavigator()
  // A controller passed in by the caller is used as it is; otherwise one is remembered with the
  // sheet navigator attached.
  val controller = navController ?: rememberNavController(sheets)
  val koinScope = currentKoinScope()
  // One handler per composition tree, so the login flow keeps its destination across
  // recompositions.
  val handler = loginDestinationHandler ?: remember { LoginDestinationHandler() }
  // getOrNull gives null when Koin has no ClientInfo definition, so info may reach AppScaffold as
  // null.
  val info = clientInfo ?: koinScope.getOrNull<ClientInfo>()
  // The casts are unchecked: the lambdas go through unchanged, and calling one with a non-String
  // argument throws ClassCastException inside it.
  @Suppress("UNCHECKED_CAST")
  AppScaffold(controller, handler, openUrl as (Any?) -> Unit, share as (Any?) -> Unit, info, uri)
}
