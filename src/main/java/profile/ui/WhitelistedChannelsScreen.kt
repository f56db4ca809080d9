/*
 * Lets the user tick channels for a profile's whitelist, with the ticks held in
 * WhitelistedChannelsViewModel's selectedIdsState. Rows come from channelsState and the spinner
 * from loadingState. Row toggles write the set directly, Done reads it, and Back restores it from
 * whitelistedChannelIds before leaving.
 */
@file:JvmName("WhitelistedChannelsScreenKt")

package profile.ui

import androidx.activity.compose.BackHandler
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.lazy.LazyColumn
import androidx.compose.foundation.lazy.items
import androidx.compose.foundation.selection.toggleable
import androidx.compose.material3.Checkbox
import androidx.compose.material3.CircularProgressIndicator
import androidx.compose.material3.MaterialTheme
import androidx.compose.material3.Text
import androidx.compose.material3.TextButton
import androidx.compose.runtime.Composable
import androidx.compose.runtime.collectAsState
import androidx.compose.runtime.getValue
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.platform.testTag
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.semantics.Role
import androidx.compose.ui.unit.dp
import app.model.Channel
import coil.compose.AsyncImage
import eu.obvano.mobile.R
import org.koin.androidx.compose.koinViewModel
import org.koin.core.parameter.parametersOf

/**
 * The channel whitelist of the profile being edited, over the profile form (WhitelistedChannelsViewModel
 * over the customer's channels, starting from [initial], the profile's ids): each channel's logo
 * with its box; Done hands the ticked ids to [onDone], Back leaves them as they were.
 */
@Composable
fun WhitelistedChannels(initial: List<Long>, onDone: (List<Long>) -> Unit, onBack: () -> Unit) {
  // One view model for each starting whitelist, in the form's entry; Back drops the ticks made since.
  val viewModel = koinViewModel<WhitelistedChannelsViewModel>(key = "whitelist$initial", parameters = { parametersOf(initial) })
  // Shared by the system back gesture and the top bar's Back, so both restore the saved ids: with
  // whitelist {3, 4} and 5 ticked since, back resets the set to {3, 4} and then calls onBack.
  val back = {
    viewModel.selectedIdsState.value = viewModel.whitelistedChannelIds.toSet()
    onBack()
  }
  BackHandler(onBack = back)
  @Suppress("UNCHECKED_CAST")
  val channels by (viewModel.channelsState as kotlinx.coroutines.flow.StateFlow<List<Channel>>).collectAsState()
  // The selection may be null; every reader below treats null as nothing ticked.
  @Suppress("UNCHECKED_CAST")
  val selected by (viewModel.selectedIdsState as kotlinx.coroutines.flow.StateFlow<Set<Long>?>).collectAsState()
  val loading by viewModel.loadingState.collectAsState()
  components.ScreenScaffold(topBar = {
    Row(verticalAlignment = Alignment.CenterVertically) {
      TextButton(back) { Text(stringResource(R.string.account_back)) }
      Text(stringResource(R.string.profile_whitelist), Modifier.weight(1f), style = MaterialTheme.typography.titleLarge)
      // Done passes the ticked ids as a list, which is empty when the set is empty or null, and
      // leaves both the selection and the navigation to onDone.
      TextButton({ onDone(selected.orEmpty().toList()) }, Modifier.testTag("button_whitelist_done")) { Text(stringResource(R.string.profile_whitelist_done)) }
    }
  }) { padding ->
    if (loading == true) CircularProgressIndicator(Modifier.padding(padding))
    LazyColumn(Modifier.fillMaxSize().padding(padding)) {
      // Channel ids are the item keys, which keep rows matched to their channels across updates;
      // LazyColumn rejects duplicate keys.
      items(channels, key = { it.id }) { channel ->
        val ticked = channel.id in selected.orEmpty()
        // The whole row toggles: turning it on adds the id to the set, turning it off removes it,
        // and the set ignores duplicates, so {1, 2} with channel 3 ticked becomes {1, 2, 3}.
        Row(
          Modifier.fillMaxWidth().testTag("whitelist_channel_${channel.id}")
            .toggleable(ticked, role = Role.Checkbox) { on ->
              viewModel.selectedIdsState.value = if (on) selected.orEmpty() + channel.id else selected.orEmpty() - channel.id
            }.padding(horizontal = 16.dp, vertical = 8.dp),
          verticalAlignment = Alignment.CenterVertically,
        ) {
          // The placeholder drawable stands in both while the logo loads and when loading fails.
          AsyncImage(
            model = channel.logoUrl,
            contentDescription = null,
            modifier = Modifier.size(48.dp),
            placeholder = painterResource(R.drawable.img_channel_logo_placeholder),
            error = painterResource(R.drawable.img_channel_logo_placeholder),
          )
          Spacer(Modifier.weight(1f))
          // There is no change handler here, so the box only reflects ticked; taps reach the row's
          // toggleable.
          Checkbox(ticked, null)
        }
      }
    }
  }
}
