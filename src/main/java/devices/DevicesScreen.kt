/*
 * Draws the customer's devices in a scaffold with a back button and a title. Two effects keyed on
 * the view model start its refresh and its one-off effects, and both restart only if a different
 * view model instance arrives. The collected state chooses what appears above the list: an error
 * with retry, a spinner, or nothing. The list itself is drawn from the state's value in every
 * case.
 */
@file:JvmName("DevicesScreenKt")

package devices

import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.padding
import androidx.compose.material3.CircularProgressIndicator
import androidx.compose.material3.MaterialTheme
import androidx.compose.material3.Text
import androidx.compose.material3.TextButton
import androidx.compose.runtime.Composable
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.runtime.collectAsState
import androidx.compose.runtime.getValue
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.platform.LocalContext
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.unit.dp
import app.api.DeviceEntry
import app.devices.DevicesScreenEffect
import app.devices.DevicesViewModel
import app.player.PlayerActionRunner
import app.navigation.MessageCallback
import app.state.DevicesState
import components.ActionRow
import components.ErrorView
import components.ScreenScaffold
import eu.obvano.mobile.R
import org.koin.androidx.compose.koinViewModel

/**
 * The customer's devices: the list loads on entry, and a device's remove button drops it from the
 * list at once, before the middleware is asked (DevicesViewModel); a failed removal's message
 * goes to [messageCallback].
 */
@Composable
fun DevicesScreen(
  navigateUp: () -> Unit,
  messageCallback: MessageCallback,
  modifier: Modifier = Modifier,
  viewModel: DevicesViewModel = koinViewModel(),
) {
  // Captured here because the effect's coroutine body is not composable and cannot read
  // LocalContext itself.
  val context = LocalContext.current
  // The first commit's refresh: the load, and polling until the devices are loaded.
  LaunchedEffect(viewModel) { PlayerActionRunner(viewModel, 1).invoke() }
  LaunchedEffect(viewModel) { DevicesScreenEffect(viewModel, context, messageCallback).execute() }
  val state by viewModel.state.collectAsState()
  ScreenScaffold(modifier, topBar = {
    Row(verticalAlignment = Alignment.CenterVertically) {
      TextButton(navigateUp) { Text(stringResource(R.string.account_back)) }
      Text(stringResource(R.string.account_action_devices), style = MaterialTheme.typography.titleLarge)
    }
  }) { padding ->
    Column(Modifier.padding(padding).padding(horizontal = 16.dp)) {
      // Copied into a local so the when can smart-cast it; a delegated property cannot be
      // smart-cast.
      when (val shown = state) {
        is DevicesState.ErrorState -> ErrorView(shown.exception, onRetry = viewModel::load)
        is DevicesState.LoadingState, is DevicesState.EmptyState -> CircularProgressIndicator(Modifier.padding(16.dp))
        is DevicesState.Loaded -> Unit
      }
      // Drawn under every state: a null value shows no rows, and devices already known stay
      // visible beneath an error or a spinner. Tapping a row does nothing; only its remove button
      // acts.
      state.value.orEmpty().forEach { device: DeviceEntry ->
        ActionRow(device.name, onClick = {}, subtitle = device.type, trailingContent = {
          TextButton({ viewModel.removeDevice(device.id) }) { Text(stringResource(R.string.devices_remove)) }
        })
      }
    }
  }
}

/** The main graph's route of the devices screen (the account menu's Devices). */
const val DEVICES_ROUTE = "devices"
