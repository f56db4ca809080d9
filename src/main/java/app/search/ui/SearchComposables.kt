/*
 * Draws the parts of the search screen: the query field, the popular searches and the result rows.
 * PopularSearches and SearchResults both wrap their content in LoadedContent, which chooses
 * between the content, an error text and a spinner from a DevicesState. Their cards are drawn by
 * SearchCard, either through CardRow's horizontally scrolling row or through a row item. The field
 * shows the Koin SearchViewModel's query, so its text changes only when that model's query
 * changes.
 */
@file:JvmName("SearchComposables")

package app.search.ui

import androidx.compose.foundation.clickable
import androidx.compose.foundation.horizontalScroll
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.PaddingValues
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.aspectRatio
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.width
import androidx.compose.foundation.lazy.LazyColumn
import androidx.compose.foundation.lazy.LazyItemScope
import androidx.compose.foundation.rememberScrollState
import androidx.compose.foundation.text.KeyboardActions
import androidx.compose.foundation.text.KeyboardOptions
import androidx.compose.foundation.verticalScroll
import androidx.compose.material3.CircularProgressIndicator
import androidx.compose.material3.Text
import androidx.compose.material3.TextField
import androidx.compose.runtime.Composable
import androidx.compose.runtime.collectAsState
import androidx.compose.runtime.getValue
import androidx.compose.runtime.remember
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.focus.FocusRequester
import androidx.compose.ui.focus.focusRequester
import androidx.compose.ui.layout.ContentScale
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.text.input.ImeAction
import androidx.compose.ui.unit.dp
import app.state.DevicesState
import app.ui3.HomeCardModel
import app.ui3.MediaItemList
import app.ui3.RecommendationMapper
import coil.compose.AsyncImage
import eu.obvano.mobile.R
import org.koin.androidx.compose.koinViewModel

/**
 * The search field: it shows the screen's query (its SearchViewModel's, which outlives the field while a
 * result's page shows over it); each edit goes to [onQueryChange], the keyboard's search action to [onSubmit].
 */
@Composable
fun SearchField(
    focusRequester: FocusRequester,
    placeholder: String?,
    onQueryChange: (String) -> Unit,
    onSubmit: (String) -> Unit,
    modifier: Modifier?,
) {
    // The field does not keep its own text. Typing shows up only if onQueryChange leads the model
    // to update queryState, after which this value recomposes the field.
    val text by koinViewModel<SearchViewModel>().queryState.collectAsState()
    TextField(
        value = text,
        onValueChange = onQueryChange,
        modifier = (modifier ?: Modifier).fillMaxWidth().focusRequester(focusRequester),
        placeholder = { Text(placeholder ?: stringResource(R.string.search_hint)) },
        singleLine = true,
        keyboardOptions = KeyboardOptions(imeAction = ImeAction.Search),
        keyboardActions = KeyboardActions(onSearch = { onSubmit(text) }),
    )
}

/** The popular searches while the query is empty: their cards, a click on one to [onCardClick]. */
@Composable
fun PopularSearches(
    popularCards: DevicesState<List<HomeCardModel>>,
    contentPadding: PaddingValues,
    onCardClick: (Int, HomeCardModel) -> Unit,
    onBack: () -> Unit,
    modifier: Modifier,
) {
    // Popular cards are drawn only once their state holds a list; until then, the spinner or error
    // text shows.
    LoadedContent(popularCards, contentPadding, modifier) { cards ->
        Column(Modifier.verticalScroll(rememberScrollState()), Arrangement.spacedBy(8.dp)) {
            Text(stringResource(R.string.search_popular), Modifier.padding(horizontal = 16.dp))
            // The index is the card's position in the popular list, starting at 0.
            CardRow(cards) { index, card -> onCardClick(index, card) }
        }
    }
}

/**
 * The result rows of [query]: each row's title (a click opens the row, [onRowSelected]) and its
 * cards ([onCardClick] with the row, the card's index and the card).
 */
@Composable
fun SearchResults(
    contentPadding: PaddingValues,
    searchResults: DevicesState<List<MediaItemList>>,
    query: String,
    onCardClick: (MediaItemList, Int, HomeCardModel) -> Unit,
    onRowSelected: (Long) -> Unit,
    modifier: Modifier,
) {
    LoadedContent(searchResults, contentPadding, modifier) { rows ->
        if (rows.isEmpty()) {
            Text(stringResource(R.string.search_no_results), Modifier.padding(16.dp))
        } else {
            // Each row is the first commit's SearchRowItemContent: its header and cards, a gap below.
            @Suppress("UNCHECKED_CAST")
            val row = remember(rows, onRowSelected, onCardClick) {
                SearchRowItemContent(rows, onRowSelected, rows, onCardClick) as @Composable LazyItemScope.(Int) -> Unit
            }
            // Rows are identified only by position, and each item receives its index into rows.
            LazyColumn { items(rows.size, itemContent = row) }
        }
    }
}

/** [content] once [state] holds a value; a spinner while it loads, the error text after a failure. */
@Composable
private fun <T> LoadedContent(state: DevicesState<T>, contentPadding: PaddingValues, modifier: Modifier, content: @Composable (T) -> Unit) {
    // The padding comes after fillMaxSize, so the content, spinner and error text are all inset by
    // contentPadding.
    Box(modifier.fillMaxSize().padding(contentPadding)) {
        // The value is read once so that both checks below see the same snapshot.
        val value = state.value
        // A held value takes precedence whatever the state's type. Only a state without a value is
        // tested for ErrorState, and every other state shows the spinner.
        when {
            value != null -> content(value)
            state is DevicesState.ErrorState -> Text(stringResource(R.string.error_text), Modifier.align(Alignment.Center))
            else -> CircularProgressIndicator(Modifier.align(Alignment.Center))
        }
    }
}

/**
 * The row is not lazy, so every card in the list is composed at once.
 */
@Composable
private fun CardRow(cards: List<HomeCardModel>, onClick: (Int, HomeCardModel) -> Unit) {
    Row(Modifier.horizontalScroll(rememberScrollState()), Arrangement.spacedBy(8.dp)) {
        // Each card reports its position in this row, so the fourth card passes 3.
        cards.forEachIndexed { index, card -> SearchCard(card) { onClick(index, card) } }
    }
}

/** A card of the popular searches or of a result row: its image and title; a tap is [onClick]. */
@Composable
fun SearchCard(card: HomeCardModel, onClick: () -> Unit) {
    // Cards have a fixed 140 dp width, and the whole column is the click target.
    Column(Modifier.width(140.dp).clickable(onClick = onClick)) {
        // The mapper's ratio is used when it gives one. Null falls back to 16:9, which at 140 dp
        // wide gives about 78.75 dp of height.
        AsyncImage(card.image, null, Modifier.fillMaxWidth().aspectRatio(RecommendationMapper.aspectRatio(card) ?: (16f / 9f)), contentScale = ContentScale.Crop)
        // A missing title draws an empty single-line text, so the cards' layout stays the same.
        Text(card.title ?: "", maxLines = 1)
    }
}
