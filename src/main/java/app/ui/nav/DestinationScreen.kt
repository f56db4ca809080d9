/*
 * Builds the page of one search result row. searchRow looks up the search screen's back stack
 * entry, which NavController only finds while that screen is still on the back stack, and reads
 * the query from its SearchViewModel. The Destination.Search is remembered per entry, so the query
 * is taken once, and a missing row_id becomes 0. It passes the navigation callbacks, with null
 * analytics and a null view model, to DestinationContent.Content. page then fetches a
 * NavigationActions from Koin when none is given, shows the row in a grid and lays the title bar
 * over its top.
 */
@file:JvmName("DestinationScreen")

package app.ui.nav

import androidx.compose.animation.AnimatedContentScope
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.PaddingValues
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.lazy.grid.GridCells
import androidx.compose.foundation.lazy.grid.LazyGridScope
import androidx.compose.foundation.lazy.grid.LazyVerticalGrid
import androidx.compose.foundation.lazy.grid.rememberLazyGridState
import androidx.compose.runtime.Composable
import androidx.compose.runtime.collectAsState
import androidx.compose.runtime.currentComposer
import androidx.compose.runtime.remember
import androidx.compose.ui.Modifier
import androidx.compose.ui.unit.dp
import androidx.navigation.NavBackStackEntry
import androidx.navigation.NavHostController
import androidx.navigation.NavType
import androidx.navigation.navArgument
import app.analytics.AnalyticsTracker
import app.navigation.DeepLinkHandler
import app.navigation.ItemActions
import app.navigation.ItemNavigation
import app.navigation.MainGraphScreens
import app.navigation.Navigation
import app.navigation.NavigationSetup
import app.navigation.UrlNavigator
import app.details.DetailNavigation
import app.search.ui.SearchViewModel
import app.model.ContentType
import java.util.Date
import org.koin.androidx.compose.koinViewModel
import org.koin.core.parameter.parametersOf

/** A search result row's page: the row's id; its search term is the search screen's query. */
@JvmField
val SEARCH_ROW_ROUTE = MainGraphScreens.SEARCH_ROUTE + "/row/{row_id}"

/**
 * Declares row_id as a Long, so getLong can read it from the entry's arguments.
 */
@JvmField
val SEARCH_ROW_ARGUMENTS = listOf(navArgument("row_id") { type = NavType.LongType })

/**
 * DestinationContent's body: the row's title bar over the grid (GridStateLambda, sliding away with
 * the grid's scroll), the grid of the row's header and cards (GridContentLambda).
 */
@Composable
fun page(
    destination: Destination, onBack: () -> Unit, navigateToDetail: (Long, ContentType) -> Unit, navigateToGenreDetail: (Long, String?) -> Unit,
    navigateToImageDetail: (String) -> Unit, navigateToWebView: (String, String?) -> Unit, navigateViaDeepLink: (String) -> Unit,
    play: (Long, ContentType, Date?) -> Unit, modifier: Modifier?, analytics: AnalyticsTracker?, viewModel: NavigationActions?,
) {
    // The Koin key is built from the destination's string form, so destinations that print alike
    // share one view model and different ones get their own.
    val model = viewModel ?: koinViewModel<NavigationActions>(key = "row:$destination") { parametersOf(destination) }
    val uiState = model.uiState.collectAsState()
    val gridState = rememberLazyGridState()
    // Analytics passed in take precedence; otherwise the view model's own tracker is used.
    val content = GridContentLambda(uiState, analytics ?: model.analytics, destination, navigateToDetail, navigateToGenreDetail,
        navigateToImageDetail, navigateToWebView, navigateViaDeepLink, play)
    // GridCells.Adaptive fits as many columns of at least 160 dp as the width allows, so 400 dp
    // gives two columns of 200 dp.
    Box((modifier ?: Modifier).fillMaxSize()) {
        // The title bar lies over the grid's first 56dp and leaves with its scroll.
        @Suppress("UNCHECKED_CAST")
        LazyVerticalGrid(GridCells.Adaptive(160.dp), Modifier.fillMaxSize(), gridState, PaddingValues(top = 56.dp),
            content = content as LazyGridScope.() -> Unit)
        // Composed after the grid so the Box draws it above; it reads the grid's state to slide
        // away with the scroll.
        GridStateLambda(gridState, onBack, uiState).invoke(currentComposer, 0)
    }
}

/**
 * The search result row's page (ItemActions kind 1 opens it): Destination.Search of the row and
 * the search screen's query; its cards open as the search's do.
 */
@Suppress("UNCHECKED_CAST")
fun searchRow(navController: NavHostController, play: (Long, ContentType, Date?) -> Unit): @Composable AnimatedContentScope.(NavBackStackEntry) -> Unit = { entry ->
    val search = remember(entry) { navController.getBackStackEntry(MainGraphScreens.SEARCH_ROUTE) }
    val query = koinViewModel<SearchViewModel>(viewModelStoreOwner = search).queryState.value
    val destination = remember(entry) { Destination.Search(entry.arguments?.getLong("row_id") ?: 0L, query) }
    val start = Navigation.Start.INSTANCE
    DestinationContent.Content(
        destination, { navController.navigateUp() }, ItemNavigation(navController, start), DetailNavigation(navController, start),
        ItemActions(0, navController, start), UrlNavigator(navController, start),
        DeepLinkHandler(1, navController, NavigationSetup::class.java, "navigateViaDeepLinkInCurrentTab",
            "navigateViaDeepLinkInCurrentTab(Landroidx/navigation/NavController;Ljava/lang/String;)V", 1) as (String) -> Unit,
        play, Modifier, null, null, currentComposer, 0,
    )
}
