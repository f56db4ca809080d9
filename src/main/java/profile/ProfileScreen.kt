/*
 * Hosts the profiles list and turns its callbacks into route strings for navigate. The saved state
 * handle comes from the navigation entry when there is one, and the view model comes from Koin
 * unless one is passed.
 */
package profile

import androidx.compose.foundation.layout.Box
import androidx.compose.runtime.Composable
import androidx.compose.runtime.remember
import androidx.compose.ui.Modifier
import androidx.lifecycle.SavedStateHandle
import androidx.lifecycle.viewmodel.compose.LocalViewModelStoreOwner
import androidx.navigation.NavBackStackEntry
import app.navigation.Navigation
import org.koin.androidx.compose.koinViewModel
import profile.ui.ProfileEditViewModel
import profile.ui.ProfilesScreen
import profile.ui.profileFormRoute

/**
 * The customer's profiles (NavContentLambda kind 1, the profiles route): profile.ui's ProfilesScreen
 * with the entry's saved state (the PIN check's answer comes back there); up is [onBack], Add
 * profile and a profile's row open the profile form, a current profile's PIN its PIN route, each
 * through [navigate].
 */
object ProfileScreen {
  @JvmStatic
  @Composable
  fun show(onBack: () -> Unit, navigate: (String) -> Unit, modifier: Modifier?, viewModel: ProfileEditViewModel?) {
    val owner = LocalViewModelStoreOwner.current
    // Outside a navigation entry, a fresh SavedStateHandle is remembered for this composition
    // only.
    val handle = (owner as? NavBackStackEntry)?.savedStateHandle ?: remember { SavedStateHandle() }
    Box(modifier ?: Modifier) {
      // Adding uses profileFormRoute(null), that is "profiles/form?profile_id=-1"; a row passes
      // its id, so id 5 gives "profile_id=5".
      ProfilesScreen(handle, onBack, { navigate(profileFormRoute(null)) }, { id, _ -> navigate(profileFormRoute(id)) },
        { pin, image, name -> navigate(Navigation.Routes.buildRoute(pin, image, name, false)) }, viewModel ?: koinViewModel())
    }
  }
}
