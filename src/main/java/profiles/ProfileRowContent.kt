/*
 * Draws one profile row for a list item: the item is cast to ProfileItem and shown as an
 * ActionRow, and a tap runs ProfileSelectAction with that item plus the screen's state, callbacks
 * and saved state.
 */
package profiles

import androidx.compose.foundation.layout.padding
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.Composer
import androidx.compose.runtime.remember
import androidx.compose.ui.Modifier
import androidx.compose.ui.platform.testTag
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.unit.dp
import androidx.lifecycle.SavedStateHandle
import app.state.DevicesState
import components.ActionRow
import eu.obvano.mobile.R
import profile.ui.ProfileSelectAction
import profile.ui.ProfileState

/**
 * One row of the profiles list (SectionList's item content, kind 1: the profiles screen): the
 * profile's name, marked when it is the current one or locked by a PIN; a tap goes through the
 * first commit's ProfileSelectAction.
 */
class ProfileRowContent(
  @Suppress("UNUSED_PARAMETER") kind: Int,
  private val onProfileSelected: (Long, String) -> Unit,
  private val state: DevicesState<ProfileState>,
  private val savedStateHandle: SavedStateHandle,
  private val onProfileSaved: (String, String, String) -> Unit,
) : (Any?, Composer, Int) -> Unit {
  /**
   * The item must be a ProfileItem; the row is invoked with a changed flag of 0, whatever flag the
   * caller passed.
   */
  override fun invoke(item: Any?, composer: Composer, changed: Int) {
    @Suppress("UNCHECKED_CAST")
    (Row(item as ProfileItem) as (Composer, Int) -> Unit)(composer, 0)
  }

  /**
   * Marks are joined with a middle dot: a row that is current and PIN-locked shows both texts, and
   * a row with neither has no trailing content.
   */
  private fun Row(item: ProfileItem): @Composable () -> Unit = {
    val onClick = remember(item, state) {
      // Remembered on item and state, so the action is rebuilt only when either of them changes.
      val select = ProfileSelectAction(state, onProfileSelected, item, savedStateHandle, onProfileSaved)
      ({ select.invoke(); Unit })
    }
    val marks = listOfNotNull(
      if (item.isCurrent) stringResource(R.string.profiles_current) else null,
      if (item.isPinLocked) stringResource(R.string.profile_pin_label) else null,
    )
    ActionRow(item.name, onClick, Modifier.testTag("profile_${item.id}"),
      trailingContent = if (marks.isEmpty()) null else ({ Text(marks.joinToString(" · "), Modifier.padding(start = 8.dp)) }))
  }
}
