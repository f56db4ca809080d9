/*
 * Lays out a clickable header over a horizontally scrolling row of cards. The row's content comes
 * from LazyRowContent, built from the cards, the optional key function and the card lambda.
 */
@file:JvmName("ProfileDaoImpl")

package app.ui3

import androidx.compose.foundation.clickable
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.PaddingValues
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.lazy.LazyListState
import androidx.compose.foundation.lazy.LazyRow
import androidx.compose.foundation.lazy.LazyListScope
import androidx.compose.foundation.lazy.rememberLazyListState
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.internal.ComposableLambda
import androidx.compose.ui.Modifier
import androidx.compose.ui.unit.dp

/**
 * A row of cards under its header: a tap on the header is [onHeaderClick]; [card] draws each card
 * with its position, [spacing] dp apart, keyed by [key] where given (the first commit's
 * LazyRowContent; SelectableListComposable restarts it).
 */
@Suppress("UNCHECKED_CAST")
@Composable
fun CardRow(
    cards: List<HomeCardModel>,
    modifier: Modifier = Modifier,
    spacing: Float = 8f,
    userScrollEnabled: Boolean = true,
    key: ((Int, HomeCardModel) -> Any)? = null,
    state: LazyListState? = null,
    onHeaderClick: () -> Unit,
    header: String?,
    card: @Composable (Int, HomeCardModel) -> Unit,
) {
    Column(modifier, Arrangement.spacedBy(8.dp)) {
        // A null header still takes up a line as empty text and stays clickable.
        Text(header ?: "", Modifier.clickable(onClick = onHeaderClick).padding(horizontal = 16.dp))
        LazyRow(
            state = state ?: rememberLazyListState(),
            contentPadding = PaddingValues(horizontal = 16.dp),
            horizontalArrangement = Arrangement.spacedBy(spacing.dp),
            userScrollEnabled = userScrollEnabled,
            content = LazyRowContent(cards, key, card as ComposableLambda) as LazyListScope.() -> Unit,
        )
    }
}
