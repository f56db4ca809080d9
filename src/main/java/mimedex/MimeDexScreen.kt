/*
 * Renders the channel search from the view model's results flow. The query field writes straight
 * into viewModel.search, and the shown state chooses between the result list, an empty note, an
 * error with retry and a progress arc. One searchAgain function instance serves both the first
 * load and the error's retry, so both repeat the same view-model call.
 */
package mimedex

import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.lazy.LazyColumn
import androidx.compose.foundation.lazy.items
import androidx.compose.material.icons.Icons
import androidx.compose.material.icons.filled.ArrowBack
import androidx.compose.material3.Icon
import androidx.compose.material3.IconButton
import androidx.compose.material3.OutlinedTextField
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.runtime.collectAsState
import androidx.compose.runtime.currentComposer
import androidx.compose.runtime.getValue
import androidx.compose.runtime.remember
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.unit.dp
import app.navigation.NavigateUpOrPop
import app.state.DevicesState
import app.ui3.ArcDrawingKt
import app.ui3.ErrorMessageKt
import app.ui3.MultiSlotContent
import eu.obvano.mobile.R
import org.koin.androidx.compose.koinViewModel

/**
 * The channel search among the channels with catch-up: a back arrow and the query's field over the
 * channels found, each the first commit's row (MultiSlotContent kind 2); a tap hands its id to
 * [onChannelSelected]. The search runs with the held query when the screen opens, on a retry, and
 * again when the caches clear (mimeDexEffect), each through the first commit's NavigateUpOrPop kind 1.
 */
@Composable
fun MimeDexScreen(onChannelSelected: (Long) -> Unit, onNavigateUp: () -> Unit, viewModel: MimeDexViewModel = koinViewModel()) {
    // collectAsState recomposes the screen on every new SearchState, and results.query feeds the
    // text field, so typed text round-trips through the view model.
    val results by viewModel.results.collectAsState()
    // remember is keyed on the view model, so the effect and the retry share one function
    // instance, and a new view model gets a fresh one.
    val searchAgain = remember(viewModel) {
        NavigateUpOrPop(0, viewModel, MimeDexViewModel::class.java, "search", "search(Ljava/lang/String;)V", 0, 1) as () -> Unit
    }
    // Keyed on the view model, the effect runs once per view model and is cancelled when the
    // screen leaves composition. mimeDexEffect starts only after searchAgain has returned, because
    // both run in the same coroutine.
    LaunchedEffect(viewModel) {
        searchAgain()
        mimeDexEffect(viewModel)
    }
    Column(Modifier.fillMaxSize()) {
        Row(verticalAlignment = Alignment.CenterVertically) {
            IconButton(onNavigateUp) { Icon(Icons.Filled.ArrowBack, stringResource(R.string.search_back)) }
            // The field is controlled: its value is the held query, so a keystroke appears only
            // once the view model publishes the new state.
            OutlinedTextField(
                results.query, viewModel::search, Modifier.weight(1f).padding(end = 16.dp),
                placeholder = { Text(stringResource(R.string.search_hint)) }, singleLine = true,
            )
        }
        // Every state other than Loaded and ErrorState, such as the initial LoadingState, falls
        // through to the progress arc.
        when (val shown = results.state) {
            is DevicesState.Loaded ->
                if (shown.data.isEmpty()) Text(stringResource(R.string.search_no_results), Modifier.padding(16.dp))
                else LazyColumn {
                    // Rows are keyed by channel id, so a row keeps its state when the results
                    // change. Each row's lambda captures that row's own id.
                    items(shown.data, key = { it.id }) { item ->
                        MultiSlotContent(item, Modifier, { onChannelSelected(item.id) }, 0, 2).invoke(currentComposer, 0)
                    }
                }
            is DevicesState.ErrorState ->
                ErrorMessageKt.ThrowableErrorMessage(shown.exception, searchAgain, Modifier.fillMaxSize(), currentComposer, 0, 0)
            else -> ArcDrawingKt.IndeterminateArcProgress(Modifier.padding(16.dp).align(Alignment.CenterHorizontally), 0L, 0f, currentComposer, 0, 6)
        }
    }
}
