/*
 * Draws the channel order screen from BralaZoViewModel's state: an error with a retry, a spinner
 * while loading, or Save and Restore buttons above a one-column grid of channel rows. A drag after
 * a long press on the grid goes through a DragDropState. Its moves call viewModel.move, and its
 * scroll requests are applied to the grid state. Nothing reaches the middleware until Save. The
 * view model's one-off events are collected in a LaunchedEffect and become messages for the
 * current messageCallback. The file's suppressions let it name Compose's internal
 * ComposableLambdaImpl and cast the drag helpers to the gesture callback types.
 */
@file:JvmName("BralaZoScreenKt")
@file:Suppress("INVISIBLE_MEMBER", "INVISIBLE_REFERENCE", "UNCHECKED_CAST")

package app.bralazo

import androidx.compose.animation.AnimatedContentScope
import androidx.compose.foundation.gestures.detectDragGesturesAfterLongPress
import androidx.compose.foundation.gestures.scrollBy
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.lazy.grid.GridCells
import androidx.compose.foundation.lazy.grid.LazyVerticalGrid
import androidx.compose.foundation.lazy.grid.itemsIndexed
import androidx.compose.foundation.lazy.grid.rememberLazyGridState
import androidx.compose.material3.Button
import androidx.compose.material3.CircularProgressIndicator
import androidx.compose.material3.MaterialTheme
import androidx.compose.material3.Surface
import androidx.compose.material3.Text
import androidx.compose.material3.TextButton
import androidx.compose.runtime.Composable
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.runtime.collectAsState
import androidx.compose.runtime.currentComposer
import androidx.compose.runtime.internal.ComposableLambdaImpl
import androidx.compose.runtime.getValue
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.compose.runtime.rememberCoroutineScope
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.geometry.Offset
import androidx.compose.ui.input.pointer.PointerInputChange
import androidx.compose.ui.input.pointer.pointerInput
import androidx.compose.ui.platform.LocalContext
import androidx.compose.ui.platform.testTag
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.unit.dp
import androidx.navigation.NavBackStackEntry
import androidx.navigation.NavController
import app.navigation.MessageCallback
import app.player.ObserverLambda
import app.ui.DragDropState
import coil.compose.AsyncImage
import components.ErrorView
import components.ScreenScaffold
import eu.obvano.mobile.R
import org.koin.androidx.compose.koinViewModel
import ui.animation.TrackDragEnd
import ui.animation.TrackItemAnimation

/**
 * The channel sort (the account menu's Channel order): the customer's channels in their order, a
 * long press then a drag moves one (the first commit's drag: ObserverLambda starts it, TrackDragEnd
 * follows it, TrackItemAnimation draws the rows); Save stores the order, Restore default order puts
 * back the provider's TV and radio order. Saved and failed changes go to [messageCallback].
 */
@Composable
fun BralaZoScreen(
  navigateUp: () -> Unit,
  messageCallback: MessageCallback,
  modifier: Modifier = Modifier,
  viewModel: BralaZoViewModel = koinViewModel(),
) {
  // Read here because a CompositionLocal can only be read during composition; the events collector
  // below gets the Context to use outside it.
  val context = LocalContext.current
  // Kept in remembered state so that the events collector, started once per view model, calls the
  // latest messageCallback rather than the one captured at the first composition.
  val messages = remember { mutableStateOf<(String) -> Unit>({}) }
  // Reassigned on every recomposition, so a new messageCallback takes effect without restarting
  // the collector.
  messages.value = messageCallback::onMessage
  // Keyed on the view model, so the load starts when the screen enters composition and not again
  // on recomposition; the launched coroutine runs in viewModelScope, not in this effect.
  LaunchedEffect(viewModel) { viewModel.load() }
  // Collects the view model's events until the screen leaves composition. The holder is passed
  // rather than its value, so each message goes to whatever callback it holds at that moment.
  LaunchedEffect(viewModel) { BralaZoEventsLambda(viewModel.events, context, messages)() }
  // Each new state recomposes the screen; the first value is Loading.
  val state by viewModel.state.collectAsState()
  ScreenScaffold(modifier, topBar = {
    Row(verticalAlignment = Alignment.CenterVertically) {
      TextButton(navigateUp) { Text(stringResource(R.string.account_back)) }
      Text(stringResource(R.string.account_action_channel_sort), style = MaterialTheme.typography.titleLarge)
    }
  }) { padding ->
    Column(Modifier.padding(padding).padding(horizontal = 16.dp)) {
      // Binding the state to a local lets each branch use the smart-cast subclass, which the
      // delegated state property does not allow.
      when (val shown = state) {
        is BralaZoViewModel.State.Failed -> ErrorView(shown.exception, onRetry = viewModel::load)
        is BralaZoViewModel.State.Loading -> CircularProgressIndicator(Modifier.padding(16.dp))
        is BralaZoViewModel.State.Loaded -> {
          // While busy, both buttons are disabled, so neither a save nor a restore can be started
          // from here on top of one that is still running; a small spinner shows the change is
          // being stored.
          Row(verticalAlignment = Alignment.CenterVertically) {
            Button(viewModel::save, enabled = !shown.busy) { Text(stringResource(R.string.channel_sort_save)) }
            TextButton(viewModel::restoreDefaultOrder, enabled = !shown.busy) { Text(stringResource(R.string.channel_sort_restore)) }
            if (shown.busy) CircularProgressIndicator(Modifier.padding(8.dp).size(24.dp))
          }
          // The list stays shown and draggable while a change is being stored.
          ChannelOrderList(shown, viewModel)
        }
      }
    }
  }
}

/** The channels as one column of the first commit's draggable rows; a move goes to the view model. */
@Composable
private fun ChannelOrderList(shown: BralaZoViewModel.State.Loaded, viewModel: BralaZoViewModel) {
  // The same grid state goes to DragDropState and to the grid, so the drag helper acts on the grid
  // being shown.
  val gridState = rememberLazyGridState()
  // Scope tied to this composition and handed to DragDropState for its coroutines; it is cancelled
  // when the list leaves composition.
  val scope = rememberCoroutineScope()
  // Remembered per grid state, so a drag in progress survives recomposition. Moves reach
  // viewModel.move as from and to indices, and the last callback does nothing here.
  val drag = remember(gridState) { DragDropState(gridState, scope, viewModel::move, {}) }
  // Drains the drag's scroll channel while the list is shown and scrolls the grid by each amount
  // in pixels, so a request of 40 moves the content 40 pixels. The loop ends if the channel is
  // closed.
  LaunchedEffect(drag) { for (amount in drag.scrollChannel) gridState.scrollBy(amount) }
  LazyVerticalGrid(
    GridCells.Fixed(1),
    Modifier.fillMaxWidth().testTag("channel_sort").pointerInput(drag) {
      // A drag starts only after a long press, so a plain swipe still scrolls the grid. End and
      // cancel both go to endDrag, so an interrupted gesture is finished the same way as a
      // released one. pointerInput is keyed on drag, so the detector restarts if drag changes.
      detectDragGesturesAfterLongPress(
        onDragStart = ObserverLambda(drag, 1) as (Offset) -> Unit,
        onDragEnd = drag::endDrag,
        onDragCancel = drag::endDrag,
        onDrag = TrackDragEnd(drag) as (PointerInputChange, Offset) -> Unit,
      )
    },
    gridState,
  ) {
    // Rows are keyed by channel id, so when move reorders the list Compose keeps each row's state
    // with its channel rather than its position. The lazy grid throws if two channels share an id.
    itemsIndexed(shown.channels, key = { _, channel -> channel.id }) { index, channel ->
      val row: @Composable (Boolean) -> Unit = { dragged ->
        Surface(tonalElevation = if (dragged) 8.dp else 0.dp) {
          Row(Modifier.fillMaxWidth().padding(vertical = 8.dp).testTag("channel_sort_${channel.id}"), verticalAlignment = Alignment.CenterVertically) {
            // Shows the 1-based position, so index 0 shows 1; after a move each row shows its new
            // place.
            Text("${index + 1}", Modifier.padding(end = 16.dp))
            AsyncImage(channel.logoUrl, null, Modifier.size(48.dp))
          }
        }
      }
      // The compiler keeps a composable lambda as a ComposableLambdaImpl, the type the first commit's row takes.
      TrackItemAnimation.animatedTrackItem(this, drag, index, Modifier, row as ComposableLambdaImpl, currentComposer, 0)
    }
  }
}

/** The main graph's route of the channel sort. */
const val BRALAZO_ROUTE = "bralazo"

/** The channel sort route's content: up goes back, messages go to the scaffold's snackbar. */
fun bralaZoDestination(navController: NavController, messageCallback: MessageCallback): @Composable AnimatedContentScope.(NavBackStackEntry) -> Unit = {
  BralaZoScreen({ navController.navigateUp() }, messageCallback)
}
