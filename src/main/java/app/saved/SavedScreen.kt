package app.saved

import androidx.compose.animation.AnimatedContentScope
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.pager.HorizontalPager
import androidx.compose.foundation.pager.rememberPagerState
import androidx.compose.runtime.Composable
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.runtime.currentComposer
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.compose.runtime.rememberCoroutineScope
import androidx.compose.ui.Modifier
import androidx.compose.ui.platform.testTag
import androidx.navigation.NavBackStackEntry
import app.session.NetworkMonitor
import kotlinx.coroutines.launch
import org.koin.compose.getKoin
import org.koin.compose.koinInject
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.rememberScrollState
import androidx.compose.foundation.verticalScroll
import androidx.compose.runtime.collectAsState
import androidx.compose.runtime.getValue
import androidx.compose.ui.platform.LocalContext
import androidx.compose.ui.unit.dp
import androidx.media3.database.StandaloneDatabaseProvider
import androidx.media3.exoplayer.offline.DefaultDownloadIndex
import app.state.DevicesState
import eu.obvano.core.database.AppDatabase
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.delay
import kotlinx.coroutines.flow.flow
import kotlinx.coroutines.withContext

/**
 * The Saved tab: the header (title, account and search buttons) with one tab per saved page
 * (PagesScreen), over a pager of the pages. Without a connection it moves to Downloads
 * (SavedScreenEffect); a tab's click moves the pager to its page (SavedScreenItemEffect).
 */
@Composable
fun SavedScreen(navigateToAccount: () -> Unit, navigateToSearch: () -> Unit) {
    val tabs = remember { mutableStateOf(SavedTab.entries.toList()) }
    val pagerState = rememberPagerState { tabs.value.size }
    val scope = rememberCoroutineScope()
    val networkMonitor = koinInject<NetworkMonitor>()
    LaunchedEffect(Unit) { SavedScreenEffect(networkMonitor, scope, tabs, pagerState).run() }
    Column(Modifier.fillMaxSize()) {
        val onPageClick: (Int) -> Unit = { index -> scope.launch { SavedScreenItemEffect(pagerState, index).run() } }
        PagesScreenKt.PagesScreen(
            pagerState.currentPage, tabs.value, navigateToAccount, navigateToSearch, onPageClick,
            Modifier, 0L, currentComposer, 0,
        )
        HorizontalPager(pagerState, Modifier.fillMaxSize()) { page ->
            val tab = tabs.value[page]
            Box(Modifier.fillMaxSize().testTag("saved_page_" + tab.name)) {
                if (tab == SavedTab.Downloads) DownloadsPage()
            }
        }
    }
}

/**
 * The downloads page: the storage card over the downloads that media3's download index holds,
 * read again each second while the page shows.
 */
@Composable
fun DownloadsPage() {
    val koin = getKoin()
    val storage = LocalContext.current.filesDir
    val stateFlow = remember {
        val index = DefaultDownloadIndex(koin.get<StandaloneDatabaseProvider>())
        val downloads = flow {
            while (true) {
                emit(withContext(Dispatchers.IO) { index.getDownloads().use { c -> List(c.count) { c.moveToPosition(it); c.download } } })
                delay(1000)
            }
        }
        DownloadStateFlow(downloads, DownloadScreenRepository(koin.get<AppDatabase>().downloadInfoDao(), storage))
    }
    val state by stateFlow.collectAsState(DevicesState.LoadingState)
    val screen = state.value ?: return
    Column(Modifier.fillMaxSize().verticalScroll(rememberScrollState())) {
        DownloadComposablesKt.DownloadSpaceIndicator(screen.spaceModel, Modifier.padding(16.dp), currentComposer, 0)
    }
}

/** The main graph's Saved destination. The account and search screens have no routes yet. */
@JvmField
val SavedDestination: @Composable AnimatedContentScope.(NavBackStackEntry) -> Unit = { SavedScreen({}, {}) }
