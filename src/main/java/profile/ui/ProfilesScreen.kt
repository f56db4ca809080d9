@file:JvmName("ProfilesScreenKt")

package profile.ui

import androidx.compose.animation.AnimatedContentScope
import androidx.compose.foundation.layout.Row
import androidx.compose.material3.MaterialTheme
import androidx.compose.material3.Text
import androidx.compose.material3.TextButton
import androidx.compose.runtime.Composable
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.runtime.collectAsState
import androidx.compose.runtime.currentComposer
import androidx.compose.runtime.getValue
import androidx.compose.runtime.internal.ComposableLambda
import androidx.compose.runtime.internal.rememberComposableLambda
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.res.stringResource
import androidx.lifecycle.SavedStateHandle
import androidx.navigation.NavBackStackEntry
import androidx.navigation.NavController
import app.navigation.Navigation
import app.session.Session
import app.state.DevicesState
import app.ui3.AdComposables
import contextmenu.ContextMenuUtils.Companion.toProfileInfo
import eu.obvano.core.model.Profile
import eu.obvano.mobile.R
import org.koin.androidx.compose.koinViewModel
import org.koin.compose.koinInject
import ra.ScreenState
import navigation.NavContentLambda
import androidx.navigation.NavHostController

/** The main graph's route of the profiles list (the account menu's Edit profiles). */
const val PROFILES_ROUTE = "profiles"

/**
 * The customer's profiles in the first commit's screen container (AdComposables) and body
 * (ProfileScreenContent): they load on entry (ProfileEditViewModel), the current one (the
 * session's) marked. Adding or editing a profile under a current profile with a PIN asks for that
 * PIN first ([onPinCheck] with its PIN, image and name; the row's profile_id and profile_name stay
 * in [savedStateHandle]), else goes to [onAddProfile] or [onProfileSelected] with the row's id and
 * name; the PIN route's "pin_result" then goes on with the row kept (a profile_id of -1 adds one).
 * A failed load shows its error, whose button goes up.
 */
@Composable
fun ProfilesScreen(
  savedStateHandle: SavedStateHandle,
  navigateUp: () -> Unit,
  onAddProfile: () -> Unit,
  onProfileSelected: (Long, String) -> Unit,
  onPinCheck: (String, String, String) -> Unit,
  viewModel: ProfileEditViewModel = koinViewModel(),
  session: Session = koinInject(),
) {
  LaunchedEffect(viewModel) { ProfileRefreshAction(0, viewModel, ProfileEditViewModel::class.java, "load", "load()V", 0).invoke() }
  val loaded by viewModel.uiState.collectAsState()
  val pinOk by savedStateHandle.getStateFlow("pin_result", false).collectAsState()
  LaunchedEffect(pinOk) {
    val id = savedStateHandle.get<Long>("profile_id")
    if (pinOk && id != null) {
      savedStateHandle["pin_result"] = false
      if (id == -1L) onAddProfile() else onProfileSelected(id, savedStateHandle.get<String>("profile_name").orEmpty())
    }
  }
  val current: Profile? = session.profile
  val state: DevicesState<ProfileState> = when (val shown = loaded) {
    is ScreenState.Success -> DevicesState.Loaded(ProfileState(current,
      (shown.value as? List<*>).orEmpty().filterIsInstance<Profile>().map { it.toProfileInfo(it.id == current?.id) }, false))
    is ScreenState.Failure -> DevicesState.ErrorState(null, shown.error)
    else -> DevicesState.EmptyState(null)
  }
  val topBar: @Composable () -> Unit = {
    Row(verticalAlignment = Alignment.CenterVertically) {
      TextButton(navigateUp) { Text(stringResource(R.string.account_back)) }
      Text(stringResource(R.string.account_action_edit_profiles), style = MaterialTheme.typography.titleLarge)
    }
  }
  val content = rememberComposableLambda(1528780388, true,
    ProfileScreenContent(state, onProfileSelected, savedStateHandle, onPinCheck, onAddProfile, navigateUp))
  @Suppress("UNCHECKED_CAST")
  AdComposables.AdContainer(Modifier, topBar as Function2<Any?, Any?, Any?>, null, 0L, content as ComposableLambda, currentComposer, 0, 8)
}

/**
 * The profiles route's content: the first commit's NavContentLambda (kind 1, profile.ProfileScreen):
 * up goes back; Add profile and a profile's row open the profile form (PROFILE_FORM_ROUTE); a
 * current profile's PIN is asked on the first commit's PIN route.
 */
@Suppress("UNCHECKED_CAST")
fun profilesDestination(navController: NavController): @Composable AnimatedContentScope.(NavBackStackEntry) -> Unit =
  NavContentLambda(navController as NavHostController, 1) as @Composable AnimatedContentScope.(NavBackStackEntry) -> Unit
