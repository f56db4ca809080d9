/*
 * Shows the channel list from ChannelsViewModel. The flows of channels, filters and the chosen
 * filter are mirrored into Compose state. One effect tied to the view model starts its coroutines
 * and a main-looper handler for the timed refresh. Until the channels have a value, six
 * placeholder rows stand in; a loaded empty list shows the empty content instead. An error
 * message, once set, is drawn at the bottom over the list.
 */
package app.ui2

import android.os.Looper
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.lazy.LazyColumn
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.runtime.MutableState
import androidx.compose.runtime.currentComposer
import androidx.compose.runtime.getValue
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.compose.runtime.setValue
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.platform.LocalContext
import androidx.compose.ui.unit.dp
import app.analytics.AnalyticsTracker
import app.model.ContentType
import app.state.DevicesState
import java.util.Date
import kotlinx.coroutines.awaitCancellation
import kotlinx.coroutines.flow.StateFlow
import org.koin.androidx.compose.koinViewModel
import org.koin.compose.koinInject

/** Rows shown while the channels load (ChannelListContent draws them as placeholders). */
private val placeholderRows = List(6) { ChannelItem(-1L - it, null, 0, null, null, null, 0f, false) }

/**
 * The Channels tab: the header, the filters, then each channel with the programme it airs now;
 * a click plays the channel ([onChannelSelected] with its id, ContentType.Channel and no date).
 * The list is loaded when the screen opens, again each minute (ViewModelHandler) and whenever the
 * caches change; a failed favourite change shows its message.
 */
@Composable
fun ChannelsScreen(
    onChannelSelected: (Long, ContentType, Date?) -> Unit,
    modifier: Modifier = Modifier,
    selectedId: Long? = null,
    compact: Boolean = false,
    viewModel: ChannelsViewModel = koinViewModel(),
    analytics: AnalyticsTracker = koinInject(),
) {
    val context = LocalContext.current
    val channels = viewModel.channelsState.asMutableState()
    val filters = viewModel.filtersState.asMutableState()
    val filter = viewModel.filterState.asMutableState()
    var error by remember { mutableStateOf<String?>(null) }
    // Keyed on the view model, so a new view model restarts these coroutines and the handler.
    LaunchedEffect(viewModel) {
        screenContentCoroutine(viewModel)
        errorMessageCoroutine(viewModel, { error = it }, context)
        val handler = ViewModelHandler(viewModel, Looper.getMainLooper())
        try {
            delayedRefreshCoroutine(viewModel, handler)
            // Suspends until the effect leaves composition, so the finally block runs only then.
            awaitCancellation()
        } finally {
            // A null token removes every callback and message still queued on this handler, so no
            // refresh runs after the screen is gone.
            handler.removeCallbacksAndMessages(null)
        }
    }
    val loaded = channels.value
    // A state with no value shows the placeholder rows, whose ids of -1 to -6 keep their keys
    // distinct.
    val rows = loaded.value ?: placeholderRows
    Box(modifier) {
        LazyColumn(Modifier.fillMaxWidth()) {
            item { ComposableSingletons.lambdaHeader.invoke(currentComposer, 0) }
            // The filters between their gaps, as the first commit's ChannelListItem draws them.
            item { ChannelListItem(compact, viewModel, filters, filter).invoke(this, currentComposer, 0) }
            // Only a finished load with no channels shows the empty content; a state without a
            // value keeps the placeholders.
            if (loaded is DevicesState.Loaded && rows.isEmpty()) {
                item { EmptyContent.INSTANCE.invoke(this, currentComposer, 0) }
            }
            // LazyColumn keys must be unique, so each channel id may appear only once in the list.
            items(rows.size, key = { rows[it].id }) { index ->
                ChannelListContent(rows, selectedId, analytics, onChannelSelected, viewModel, rows, channels)
                    .invoke(this, index, currentComposer, 0)
            }
        }
        error?.let { Text(it, Modifier.align(Alignment.BottomCenter).padding(16.dp)) }
    }
}

/** The flow's value as a state the first commit's list parts read and that follows the flow. */
@Composable
private fun <T> StateFlow<T>.asMutableState(): MutableState<T> {
    // Starts from the flow's current value, so the first frame has data; the state is replaced
    // when a different flow is passed.
    val state = remember(this) { mutableStateOf(value) }
    // Copies each emission into the state; writes to the state never reach the flow.
    LaunchedEffect(this) { collect { state.value = it } }
    return state
}
