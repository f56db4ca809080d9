/*
 * Lays out a horizontal bar: fixed content on each side of a lazy row that holds a header and then
 * the items.
 */
@file:JvmName("RowBarKt")

package app.ui.catchup

import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.lazy.LazyListState
import androidx.compose.foundation.lazy.LazyRow
import androidx.compose.foundation.lazy.items
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier

/**
 * A bar of items in one row: [leadingContent], then a scrolling row on [listState] (scrolled by
 * the user only while [enabled]) of [header] and each of [items] through [itemContent], then
 * [trailingContent]. The first commit's RowBarContent recomposes it.
 */
@Composable
fun RowBar(
    listState: LazyListState,
    enabled: Boolean,
    items: List<Any?>,
    header: @Composable () -> Unit,
    itemContent: @Composable (Any?) -> Unit,
    leadingContent: @Composable () -> Unit,
    trailingContent: @Composable () -> Unit,
    modifier: Modifier,
) {
    Row(modifier, verticalAlignment = Alignment.CenterVertically) {
        leadingContent()
        // weight(1f) gives the lazy row the width left over by the leading and trailing content.
        // Disabling user scroll still lets code scroll listState.
        LazyRow(Modifier.weight(1f), state = listState, userScrollEnabled = enabled) {
            // The header takes index 0, so items[i] sits at index i + 1 of listState.
            item { header() }
            items(items) { itemContent(it) }
        }
        trailingContent()
    }
}
