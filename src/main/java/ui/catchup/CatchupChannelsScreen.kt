/*
 * Shows a scrolling column of catch-up channels from CatchupViewModel's uiState, with an optional
 * search button first. Each row is a logo only, loaded by Coil with the same placeholder while
 * loading and on failure; a tap passes the channel id up, and the screen does no navigation
 * itself.
 */
package ui.catchup

import androidx.compose.foundation.clickable
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.lazy.LazyColumn
import androidx.compose.foundation.lazy.items
import androidx.compose.material.icons.Icons
import androidx.compose.material.icons.filled.Search
import androidx.compose.material3.Icon
import androidx.compose.material3.Text
import androidx.compose.material3.TextButton
import androidx.compose.runtime.Composable
import androidx.compose.runtime.collectAsState
import androidx.compose.runtime.getValue
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.unit.dp
import app.R
import coil.compose.AsyncImage
import org.koin.androidx.compose.koinViewModel

/**
 * The Library tab's catch-up: the channels with catch-up, each with its logo, in channel order; a tap
 * opens that channel's catch-up page ([onChannelSelected] with its id). Search, when [onSearch] is
 * given, opens the search among them.
 */
@Composable
fun CatchupChannelsScreen(
    onChannelSelected: (Long) -> Unit,
    modifier: Modifier = Modifier,
    onSearch: (() -> Unit)? = null,
    viewModel: CatchupViewModel = koinViewModel(),
) {
    // collectAsState recomposes the list on every new state the view model emits.
    val state by viewModel.uiState.collectAsState()
    LazyColumn(modifier) {
        // The search row exists only when a handler is given, so no button appears that would do
        // nothing.
        if (onSearch != null) item {
            TextButton(onSearch, Modifier.padding(horizontal = 8.dp)) {
                Icon(Icons.Filled.Search, null)
                Text(stringResource(eu.obvano.mobile.R.string.search_hint))
            }
        }
        // value keeps the last channels through a reload or a failure, and orEmpty gives no rows
        // while nothing has loaded; keying rows by id needs unique ids, because LazyColumn rejects
        // duplicate keys.
        items(state.value.orEmpty(), key = { it.id }) { channel ->
            Row(
                Modifier.fillMaxWidth().clickable { onChannelSelected(channel.id) }.padding(horizontal = 16.dp, vertical = 8.dp),
                verticalAlignment = Alignment.CenterVertically,
            ) {
                // 48 dp of logo plus 8 dp of padding above and below makes each row 64 dp tall,
                // whatever the logo's own size.
                AsyncImage(
                    model = channel.logoUrl,
                    contentDescription = null,
                    modifier = Modifier.size(48.dp),
                    placeholder = painterResource(R.drawable.img_channel_logo_placeholder),
                    error = painterResource(R.drawable.img_channel_logo_placeholder),
                )
            }
        }
    }
}
