/*
 * Adapts a wide caller signature to ProfileFormPage: only the profile id, the title and the up
 * callback are used, and the body runs with the caller's composer.
 */
@file:JvmName("ProfileContentKt")

package profile.ui

import androidx.compose.runtime.Composable
import androidx.compose.runtime.Composer
import androidx.compose.ui.Modifier
import androidx.lifecycle.SavedStateHandle

/**
 * A profile's page (the first commit's app.navigation.ProfileScreen and ContentRouteBuilder call it
 * with the entry's arguments): the profile form of [profileId] (none: a new profile) under [title];
 * up is [onNavigateUp]. The other callbacks (the section's start and root, the channel list) and
 * [state] come through as the callers give them; the form reaches none of them, it holds its own
 * channel whitelist.
 */
@Suppress("UNCHECKED_CAST", "UNUSED_PARAMETER")
fun ProfileContent(
  profileId: Long?,
  savedStateHandle: SavedStateHandle,
  title: String,
  onNavigateUp: () -> Unit,
  onAction: () -> Unit,
  onStart: () -> Unit,
  onRoot: () -> Unit,
  onChannels: (Boolean, List<*>) -> Unit,
  state: Any?,
  modifier: Modifier?,
  viewModel: Any?,
  composer: Composer,
  changed: Int,
) {
  // A negative id, such as the route's -1 default, becomes null and opens the form for a new
  // profile; an id of 0 or more edits that profile.
  val body: @Composable () -> Unit = { ProfileFormPage(profileId?.takeIf { it >= 0 }, title, onNavigateUp) }
  (body as (Composer, Int) -> Unit)(composer, 0)
}
