package app.saved

import androidx.compose.foundation.clickable
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.lazy.LazyColumn
import androidx.compose.foundation.lazy.LazyListScope
import androidx.compose.material3.MaterialTheme
import androidx.compose.material3.Text
import androidx.compose.material3.TextButton
import androidx.compose.runtime.Composable
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.runtime.collectAsState
import androidx.compose.runtime.getValue
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.platform.LocalContext
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.unit.dp
import androidx.lifecycle.viewmodel.compose.viewModel
import app.analytics.AnalyticsTracker
import app.model.ContentType
import app.state.DevicesState
import app.ui3.HomeCardModel
import eu.obvano.mobile.R
import java.text.DateFormat
import java.util.Date
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import org.koin.compose.getKoin
import org.koin.compose.koinInject

/**
 * The recordings page: the report of the recording quota, then each section's title and its
 * recordings (RecordingsLazyListContent). A failed removal is shown through [showMessage] once
 * (RecordingsErrorCoroutine).
 */
@Suppress("UNCHECKED_CAST")
@Composable
fun RecordingsScreen(
    navigateToDetail: (Long, ContentType) -> Unit,
    navigateToGenreDetail: (Long, String?) -> Unit,
    navigateToImageDetail: (String) -> Unit,
    navigateToRecordingSpace: () -> Unit,
    navigateToWebView: (String, String?) -> Unit,
    navigateViaDeepLink: (String) -> Unit,
    play: (Long, ContentType, Date?) -> Unit,
    showMessage: (String) -> Unit,
    modifier: Modifier,
    analyticsTracker: AnalyticsTracker,
    viewModel: RecordingsViewModel,
) {
    val context = LocalContext.current
    val uiState = remember { mutableStateOf<DevicesState<RecordingsScreenState>>(DevicesState.LoadingState) }
    val sectionState = remember { mutableStateOf(false) }
    LaunchedEffect(viewModel) {
        viewModel.load()
        viewModel.state.collect { uiState.value = it }
    }
    val error by viewModel.error.collectAsState()
    LaunchedEffect(error, RecordingsErrorCoroutine(error, showMessage, context, viewModel, null) as suspend CoroutineScope.() -> Unit)
    val content = RecordingsLazyListContent(
        uiState, navigateToRecordingSpace, sectionState, analyticsTracker, navigateToDetail, navigateToGenreDetail, navigateToImageDetail,
        navigateToWebView, navigateViaDeepLink, play, viewModel,
    ) as LazyListScope.() -> Unit
    LazyColumn(modifier.fillMaxSize(), verticalArrangement = Arrangement.spacedBy(8.dp), content = content)
}

@Composable
fun RecordingsSectionTitle(title: String) {
    Text(title, Modifier.padding(horizontal = 16.dp), style = MaterialTheme.typography.titleMedium)
}

/**
 * A recording's card (ItemListContent): its title and start; a click plays it, or ends the list's
 * mode while [isVisible] is set; the delete button removes it.
 */
object ItemCard {
    @JvmStatic
    @Composable
    fun Content(isVisible: Boolean, card: HomeCardModel, onReset: () -> Unit, onPlay: () -> Unit, onDelete: () -> Unit, modifier: Modifier) {
        Row(modifier.fillMaxWidth().clickable { if (isVisible) onReset() else onPlay() }.padding(horizontal = 16.dp), verticalAlignment = Alignment.CenterVertically) {
            Column(Modifier.weight(1f)) {
                Text(card.title.orEmpty(), maxLines = 1)
                card.start?.let { Text(DateFormat.getDateTimeInstance(DateFormat.SHORT, DateFormat.SHORT).format(it), style = MaterialTheme.typography.bodySmall) }
            }
            TextButton(onDelete) { Text(stringResource(R.string.detail_delete)) }
        }
    }
}

/** The Saved tab's recordings page: a recording plays through [play]; messages go to [showMessage]. */
@Composable
fun RecordingsPage(
    play: (Long, ContentType, Date?) -> Unit,
    showMessage: (String) -> Unit,
    navigateToDetail: (Long, ContentType) -> Unit,
    navigateToGenreDetail: (Long, String?) -> Unit,
    navigateToWebView: (String, String?) -> Unit,
    navigateViaDeepLink: (String) -> Unit,
) {
    val koin = getKoin()
    val context = LocalContext.current.applicationContext
    val viewModel = viewModel { RecordingsViewModel(context, koin.get(), koin.get(), Dispatchers.IO) }
    RecordingsScreen(
        navigateToDetail = navigateToDetail,
        navigateToGenreDetail = navigateToGenreDetail,
        navigateToImageDetail = { },
        navigateToRecordingSpace = { },
        navigateToWebView = navigateToWebView,
        navigateViaDeepLink = navigateViaDeepLink,
        play = play,
        showMessage = showMessage,
        modifier = Modifier,
        analyticsTracker = koinInject(),
        viewModel = viewModel,
    )
}
