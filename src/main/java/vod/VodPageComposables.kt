/*
 * Turns a navigation entry into the VOD page. Content reads an optional genre id from the
 * back-stack arguments and builds VodScreen with a view model keyed by that id. VodScreen keeps
 * the chosen filter tab in saveable state and reloads the view model whenever the tab changes. It
 * then draws the view model's state as a column of rows, a failure text or a spinner, and asks for
 * more rows as the list nears its end. VodRowContent builds one row's horizontal card list and
 * hands each tapped card, with its row and index, to a click handler; VodScreen's handler passes
 * these on to CardNavigation.
 */
package vod

import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.lazy.LazyColumn
import androidx.compose.foundation.lazy.LazyItemScope
import androidx.compose.foundation.lazy.LazyRow
import androidx.compose.foundation.lazy.rememberLazyListState
import androidx.compose.material3.CircularProgressIndicator
import androidx.compose.material3.Text
import androidx.compose.material3.TextButton
import androidx.compose.runtime.Composable
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.runtime.collectAsState
import androidx.compose.runtime.currentComposer
import androidx.compose.runtime.getValue
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.saveable.rememberSaveable
import androidx.compose.runtime.setValue
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.platform.testTag
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.unit.dp
import androidx.navigation.NavBackStackEntry
import androidx.navigation.NavType
import androidx.navigation.navArgument
import app.analytics.AnalyticsTracker
import app.filter.FilterBar
import app.model.ContentType
import app.model.MainTab
import app.ui3.CardNavigation
import app.ui3.HomeCardModel
import app.ui3.LazyLoadTriggersEffectKt
import app.ui3.MediaItemList
import eu.obvano.mobile.R
import org.koin.androidx.compose.koinViewModel
import org.koin.compose.koinInject
import org.koin.core.parameter.parametersOf
import java.util.Date

/** The VOD catalogue's parts: a row of cards, the loading item below the rows, the screen. */
object VodPageComposables {
    /** Shown below the rows while more can be loaded. */
    @JvmField
    val loadingMoreItem: @Composable LazyItemScope.() -> Unit = { CircularProgressIndicator(Modifier.padding(16.dp)) }

    /** The VOD page on the main graph: `vod`, or a genre's page (the genre deep link) on `vod?genre_id=`. */
    const val ROUTE = "vod?genre_id={genre_id}"

    /**
     * A Long argument can't be null, so -1 marks "no genre"; Content turns any negative value back
     * into null.
     */
    @JvmField
    val ARGUMENTS = listOf(navArgument("genre_id") { type = NavType.LongType; defaultValue = -1L })

    /**
     * route(null) gives "vod" and route(12) gives "vod?genre_id=12"; both match ROUTE, and the
     * first falls back to the -1 default.
     */
    @JvmStatic
    fun route(genreId: Long?): String = if (genreId == null) "vod" else "vod?genre_id=$genreId"

    @Composable
    fun Content(entry: NavBackStackEntry, onBack: () -> Unit, navigateToDetail: (Long, ContentType) -> Unit,
        navigateToGenreDetail: (Long, String?) -> Unit, play: (Long, ContentType, Date?) -> Unit) {
        // A missing bundle or a negative id, such as the -1 default, both give null (the whole
        // catalogue), while 12 stays 12.
        val genreId = entry.arguments?.getLong("genre_id")?.takeIf { it >= 0 }
        // Keying by genre keeps separate view models in the same store for the catalogue and for
        // each genre (keys "vod:null" and "vod:12"); the genre id reaches the view model as its
        // Koin parameter.
        VodScreen(koinViewModel(key = "vod:$genreId") { parametersOf(genreId) }, koinInject(), onBack, navigateToDetail, navigateToGenreDetail, play)
    }
}

/** The row at an index: its title, then its cards (VodPageLambda kind 1); a card goes to [onCardClick] with its row and place. */
fun VodRowContent(rows: List<MediaItemList>, onCardClick: (MediaItemList, Int, HomeCardModel) -> Unit): @Composable LazyItemScope.(Int) -> Unit = { index ->
    val row = rows[index]
    Column(Modifier.padding(vertical = 8.dp)) {
        // A null title shows as empty text, and the row is still drawn.
        Text(row.title ?: "", Modifier.padding(horizontal = 16.dp))
        // Each row gets its own tag built from its id, for example vod:row:5.
        LazyRow(Modifier.testTag("vod:row:" + row.id)) {
            // The position is looked up with indexOf in row.items at click time, so the third card
            // reports 2.
            VodPageLambda(row.items, { card: HomeCardModel -> onCardClick(row, row.items.indexOf(card), card) }, 1).invoke(this)
        }
    }
}

/**
 * The VOD catalogue: its rows, or with the filter bar's choice the movies' or the series' rows (ten, then five more
 * each time the list reaches its end); a card routes as a home card does.
 */
@Composable
fun VodScreen(viewModel: VodViewModel, analytics: AnalyticsTracker, onBack: () -> Unit, navigateToDetail: (Long, ContentType) -> Unit,
    navigateToGenreDetail: (Long, String?) -> Unit, play: (Long, ContentType, Date?) -> Unit) {
    // Survives configuration changes and state restore; null means no filter is chosen.
    var tab by rememberSaveable { mutableStateOf<MainTab?>(null) }
    // Runs on first composition and again on every change of tab, so each filter choice starts a
    // load for that tab.
    LaunchedEffect(tab) { viewModel.load(tab) }
    // Each cache event reloads the tab shown.
    LaunchedEffect(viewModel) { VodPageLoader(viewModel).invoke(this) }
    // Each emission of the view model's scope recomposes the when below.
    val state by viewModel.scope.collectAsState()
    // Kept across recompositions and shared between the lazy-load effect and the LazyColumn, so
    // the effect watches the same scroll position the user moves.
    val listState = rememberLazyListState()
    // More rows once the last in view comes within five of the end (LazyLoadTriggersEffectJob).
    LazyLoadTriggersEffectKt.LazyLoadTriggersEffect(listState, { viewModel.loadMore() }, (state as? VodViewModel.ViewState.Loaded)?.items?.size ?: 0, currentComposer, 0)
    // The row's id and the card's position go to CardNavigation along with the tracker; the
    // callbacks passed as {} or { _, _ -> } do nothing, so a card routed to one of them has no
    // effect on this page.
    val onCardClick: (MediaItemList, Int, HomeCardModel) -> Unit = { row, position, card ->
        CardNavigation.navigateOnCardClick(analytics, position, card, row.id, null, null, navigateToDetail, navigateToGenreDetail, {}, { _, _ -> }, {}, play)
    }
    Column(Modifier.fillMaxSize()) {
        Row(verticalAlignment = Alignment.CenterVertically) {
            // The back button only calls onBack; the screen doesn't navigate by itself.
            TextButton(onBack) { Text(stringResource(R.string.search_back)) }
            // The filter bar: Movies and Series (a chosen one's tap, or the clear button, shows both again).
            FilterBar.showFilterBar(true, null, tab, { tab = null }, {}, {}, { type: MainTab -> tab = if (tab == type) null else type },
                Modifier, currentComposer, 0)
        }
        // Binding the state to a local is what lets the smart cast to Loaded reach items inside
        // the list's lambda, which a delegated property wouldn't allow.
        when (val current = state) {
            is VodViewModel.ViewState.Loaded -> LazyColumn(Modifier.fillMaxSize(), listState) {
                // The same lambda type that builds a row's cards, here given the whole loaded
                // state and the shared click handler.
                VodPageLambda(current, onCardClick, 0).invoke(this)
            }
            is VodViewModel.ViewState.Failed -> Text(stringResource(R.string.detail_error), Modifier.padding(16.dp))
            else -> CircularProgressIndicator(Modifier.padding(16.dp))
        }
    }
}
