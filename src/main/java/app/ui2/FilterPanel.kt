/*
 * Draws the channel list's filter chips from a DevicesState that holds rows of ChannelFilter. Each
 * non-empty row becomes a horizontally scrolling LazyRow of FilterChips. A chip click only hands
 * its filter to onFilterChange and does not change the selection, so the caller must pass the new
 * filter back as selected. A retry button sits above the rows only when loading failed and there
 * is nothing to show.
 */
package app.ui2

import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.PaddingValues
import androidx.compose.foundation.lazy.LazyRow
import androidx.compose.foundation.lazy.items
import androidx.compose.material3.FilterChip
import androidx.compose.material3.Text
import androidx.compose.material3.TextButton
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.unit.dp
import app.R
import app.model.ChannelFilter
import app.model.ChannelType
import app.state.DevicesState

/**
 * The channel list's filters: one row of chips per filter row (all and the channel types, then
 * the categories), the [selected] one checked; a failed load offers a retry.
 */
object FilterPanel {
    @JvmStatic
    @Composable
    fun render(
        state: DevicesState<List<List<ChannelFilter>>>,
        onFilterChange: (ChannelFilter) -> Unit,
        onRetry: () -> Unit,
        selected: ChannelFilter,
        modifier: Modifier?,
    ) {
        // A null modifier falls back to the plain Modifier, and the rows and the retry button are
        // 8 dp apart.
        Column(modifier ?: Modifier, verticalArrangement = Arrangement.spacedBy(8.dp)) {
            // An error that still carries rows shows those rows and no retry button.
            if (state is DevicesState.ErrorState && state.value == null) {
                TextButton(onClick = onRetry) { Text(stringResource(R.string.action_retry)) }
            }
            // A null value draws no rows, and empty rows are dropped so no blank strip takes up
            // space.
            state.value.orEmpty().filter { it.isNotEmpty() }.forEach { row ->
                LazyRow(contentPadding = PaddingValues(horizontal = 16.dp), horizontalArrangement = Arrangement.spacedBy(8.dp)) {
                    items(row) { filter ->
                        FilterChip(
                            selected = filter == selected,
                            onClick = { onFilterChange(filter) },
                            label = { Text(label(filter)) },
                        )
                    }
                }
            }
        }
    }

    @Composable
    private fun label(filter: ChannelFilter): String = when (filter) {
        // Any channel type other than Radio gets the TV label, and a group shows its own name
        // unchanged.
        ChannelFilter.All -> stringResource(R.string.channels_filter_all)
        is ChannelFilter.Kind -> stringResource(if (filter.type == ChannelType.Radio) R.string.channels_filter_radio else R.string.channels_filter_tv)
        is ChannelFilter.Group -> filter.name
    }
}
