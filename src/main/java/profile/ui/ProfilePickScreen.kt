/*
 * Shows the profiles to choose from, after a login or on a change of profile, and asks for a
 * profile's PIN on a separate route before choosing it. The pick takes the login's profiles from
 * the activity-wide AppViewModel, or has ProfileEditViewModel load them when there are none; that
 * same view model's state later carries the selected profile. A tap on a PIN-protected profile
 * stores its id in the entry's saved state and opens the PIN route, and the pick then waits for
 * "pin_result" there to turn true. A selected profile is written to the session, the app state
 * turns LoggedIn and the pick route leaves the back stack.
 */
@file:JvmName("ProfilePickScreenKt")

package profile.ui

import androidx.activity.ComponentActivity
import androidx.compose.animation.AnimatedContentScope
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.text.KeyboardOptions
import androidx.compose.material3.MaterialTheme
import androidx.compose.material3.OutlinedTextField
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.runtime.collectAsState
import androidx.compose.runtime.getValue
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.compose.runtime.rememberCoroutineScope
import androidx.compose.ui.Modifier
import androidx.compose.ui.platform.LocalContext
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.text.input.KeyboardType
import androidx.compose.ui.text.input.PasswordVisualTransformation
import androidx.compose.ui.unit.dp
import androidx.lifecycle.viewmodel.compose.viewModel
import androidx.navigation.NavArgumentBuilder
import androidx.navigation.NavBackStackEntry
import androidx.navigation.NavHostController
import androidx.navigation.NavType
import androidx.navigation.navArgument
import app.navigation.MultiActionHandler
import app.navigation.PinResultAction
import navigation.AnyArgumentSetup
import app.ui.catchup.ChannelListLambda
import auth.LoggedPinRepository
import components.ActionRow
import components.ErrorView
import components.ScreenScaffold
import eu.obvano.core.model.Profile
import eu.obvano.mobile.R
import eu.obvano.mobile.ui.AppViewModel
import eu.obvano.mobile.ui.UiState
import org.koin.androidx.compose.koinViewModel
import org.koin.compose.getKoin
import ra.ScreenState

/** The main graph's route of the profile pick after a login (UiState.Success: several profiles, or one behind a PIN). */
const val PROFILE_PICK_ROUTE = "profiles/pick"

/** The PIN route that the first commit's Navigation.Routes.buildRoute fills in. */
const val PROFILE_PIN_ROUTE = "profilePin?pin={pin}&image={image}&name={name}&create={create}"

/**
 * Arguments of PROFILE_PIN_ROUTE: "pin" is set up by AnyArgumentSetup, while image and name
 * default to an empty string and create to false, so a route built without those values still
 * resolves; profilePinDestination stops with an error when pin is missing.
 */
@Suppress("UNCHECKED_CAST")
@JvmField
val PROFILE_PIN_ARGUMENTS = listOf(
  navArgument("pin", AnyArgumentSetup() as NavArgumentBuilder.() -> Unit),
  navArgument("image") { type = NavType.StringType; defaultValue = "" },
  navArgument("name") { type = NavType.StringType; defaultValue = "" },
  navArgument("create") { type = NavType.BoolType; defaultValue = false },
)

/**
 * The profiles of the login that the app's view model holds (after a login), or the customer's
 * profiles (a change of profile, the account menu's Change profile): a tap selects one at the middleware
 * (ProfileEditViewModel.select); one whose login asks for its PIN opens the PIN route first
 * (MultiActionHandler kind 0), whose confirmation comes back as this entry's "pin_result". The
 * selected profile is kept in the session and completes the login; the pick then closes.
 */
fun profilePickDestination(navController: NavHostController): @Composable AnimatedContentScope.(NavBackStackEntry) -> Unit = { entry ->
  val activity = LocalContext.current as ComponentActivity
  val koin = getKoin()
  val appViewModel = viewModel(activity) { AppViewModel(koin.get(), koin.get(), koin.get()) }
  val selection = koinViewModel<ProfileEditViewModel>()
  val uiState by appViewModel.uiState.collectAsState()
  val selected by selection.uiState.collectAsState()
  val handle = entry.savedStateHandle
  val pinOk by handle.getStateFlow("pin_result", false).collectAsState()
  // After a login, the login's profiles; else (a change of profile) the customer's, loaded here.
  val loginProfiles = (uiState as? UiState.Success)?.profiles
  val loaded = remember { mutableStateOf<List<Profile>>(emptyList()) }
  LaunchedEffect(loginProfiles == null) {
    // Keyed on whether login profiles exist, so the load runs once on entry without them and again
    // only if that flips: a UiState.Success holding profiles skips it, while any other app state
    // loads the customer's profiles, whose Success list is copied into loaded below.
    if (loginProfiles == null) ProfileReloadAction(0, selection, ProfileEditViewModel::class.java, "load", "load()V", 0).invoke()
  }
  ((selected as? ScreenState.Success)?.value as? List<*>)?.let { list -> loaded.value = list.filterIsInstance<Profile>() }
  val profiles = loginProfiles ?: loaded.value
  val openPin = remember(navController) { MultiActionHandler(navController, 0) }
  LaunchedEffect(pinOk, profiles) {
    // Runs when the PIN result or the profile list changes, so a PIN confirmed before the list has
    // loaded still finds its profile later; no stored id, or no profile with that id, does
    // nothing.
    val picked = profiles.firstOrNull { it.id == handle.get<Long>("profile_id") }
    if (pinOk && picked != null) {
      // Cleared before selecting, so a later run of this effect, such as one caused by a new
      // profile list, cannot select again from a stale true.
      handle["pin_result"] = false
      selection.select(picked.id, picked.pin)
    }
  }
  LaunchedEffect(selected) {
    // The selection state holds either the loaded list or a selected Profile; only the latter
    // passes this cast, so the list's Success returns here instead of finishing the pick.
    val profile = (selected as? ScreenState.Success)?.value as? Profile ?: return@LaunchedEffect
    // The order is: the session is updated first, then the app state becomes LoggedIn with the
    // same profile, then the pick route and everything above it leave the back stack.
    appViewModel.session.profile = profile
    appViewModel.uiState.value = UiState.LoggedIn(profile)
    navController.popBackStack(PROFILE_PICK_ROUTE, inclusive = true)
  }
  ScreenScaffold(topBar = { Text(stringResource(R.string.profile_pick_title), Modifier.padding(16.dp), style = MaterialTheme.typography.titleLarge) }) { padding ->
    Column(Modifier.padding(padding).padding(horizontal = 16.dp)) {
      (selected as? ScreenState.Failure)?.let { ErrorView(it.error, onRetry = { if (loginProfiles == null) ProfileReloadAction(0, selection, ProfileEditViewModel::class.java, "load", "load()V", 0).invoke() else selection.uiState.value = ScreenState.Initial.INSTANCE }) }
      // A profile goes to the PIN route only when it has a PIN and isPinRequired is set; a profile
      // with pin "1234" but isPinRequired false is selected at once with a null PIN.
      profiles.forEach { profile ->
        ActionRow(profile.name, onClick = {
          if (profile.pin != null && profile.isPinRequired) {
            // Kept in the saved state so the id outlives the trip to the PIN route and is read
            // back by the pin_result effect above.
            handle["profile_id"] = profile.id
            openPin(profile)
          } else {
            selection.select(profile.id, null)
          }
        })
      }
    }
  }
}

/**
 * The PIN of the profile named in the route: each entry goes through the first commit's PIN
 * handler (ChannelListLambda's PIN mode): a match hands "pin_result" back to the screen below and
 * goes up; four wrong digits are reported (PinRepository) and cleared.
 */
fun profilePinDestination(navController: NavHostController): @Composable AnimatedContentScope.(NavBackStackEntry) -> Unit = { entry ->
  val arguments = entry.arguments ?: error("pin not provided")
  val expected = arguments.getString("pin") ?: error("pin not provided")
  val name = arguments.getString("name").orEmpty()
  val scope = rememberCoroutineScope()
  val pinState = remember { mutableStateOf("") }
  val onPin = remember(expected) {
    // The first commit's PIN result: "pin_result" back to the screen below, then up.
    ChannelListLambda(expected, scope, pinState, PinResultAction(arguments.getBoolean("create"), {}, navController), LoggedPinRepository, 1)
  }
  ScreenScaffold { padding ->
    Column(Modifier.padding(padding).padding(16.dp)) {
      // The title formats the route's name, which is empty when the route carries none.
      Text(stringResource(R.string.profile_pin_title, name), style = MaterialTheme.typography.titleLarge)
      // The field shows pinState but never writes to it itself: each edit goes to onPin, which is
      // remembered per expected PIN and holds pinState, so the field shows whatever that handler
      // leaves there. Input is masked and uses the numeric password keyboard.
      OutlinedTextField(
        value = pinState.value,
        onValueChange = { onPin.invoke(it) },
        modifier = Modifier.fillMaxWidth().padding(top = 16.dp),
        label = { Text(stringResource(R.string.profile_pin_label)) },
        visualTransformation = PasswordVisualTransformation(),
        keyboardOptions = KeyboardOptions(keyboardType = KeyboardType.NumberPassword),
        singleLine = true,
      )
    }
  }
}
