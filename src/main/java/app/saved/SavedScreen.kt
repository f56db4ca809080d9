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
import org.koin.compose.koinInject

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
            Box(Modifier.fillMaxSize().testTag("saved_page_" + tabs.value[page].name))
        }
    }
}

/** The main graph's Saved destination. The account and search screens have no routes yet. */
@JvmField
val SavedDestination: @Composable AnimatedContentScope.(NavBackStackEntry) -> Unit = { SavedScreen({}, {}) }
