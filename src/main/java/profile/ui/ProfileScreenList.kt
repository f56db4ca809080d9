/*
 * Fills a lazy list with the profiles section and, only when the state holds a loaded value, a
 * second section for adding a profile; both sections are built from the same state, callbacks and
 * saved state.
 */
package profile.ui

import androidx.compose.foundation.lazy.LazyItemScope
import androidx.compose.foundation.lazy.LazyListScope
import androidx.compose.runtime.Composable
import androidx.lifecycle.SavedStateHandle
import app.state.DevicesState
import profiles.ProfileItem

/**
 * The profiles list's items (ProfileScreenContent): the profiles' section (ProfileListContent),
 * then, once the profiles have loaded, the add-profile section (ProfileItemContent).
 */
class ProfileScreenList(
  private val state: DevicesState<ProfileState>,
  private val profiles: List<ProfileItem>,
  private val onProfileSelected: (Long, String) -> Unit,
  private val savedStateHandle: SavedStateHandle,
  private val onProfileSaved: (String, String, String) -> Unit,
  private val onAddProfile: () -> Unit,
) : (LazyListScope) -> Unit {
  @Suppress("UNCHECKED_CAST")
  override fun invoke(list: LazyListScope) {
    list.item(content = ProfileListContent(profiles, state, onProfileSelected, savedStateHandle, onProfileSaved) as @Composable LazyItemScope.() -> Unit)
    // The second item needs the loaded value, so a state whose value is null shows the profiles
    // section alone.
    val loaded = state.value ?: return
    list.item(content = ProfileItemContent(loaded, state, onAddProfile, savedStateHandle, onProfileSaved) as @Composable LazyItemScope.() -> Unit)
  }
}
