package ui.catchup

import androidx.compose.foundation.clickable
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.lazy.LazyColumn
import androidx.compose.foundation.lazy.items
import androidx.compose.runtime.Composable
import androidx.compose.runtime.collectAsState
import androidx.compose.runtime.getValue
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.unit.dp
import app.R
import coil.compose.AsyncImage
import org.koin.androidx.compose.koinViewModel

/**
 * The Library tab's catch-up: the channels with catch-up, each with its logo, in channel order; a tap
 * opens that channel's catch-up page ([onChannelSelected] with its id).
 */
@Composable
fun CatchupChannelsScreen(
    onChannelSelected: (Long) -> Unit,
    modifier: Modifier = Modifier,
    viewModel: CatchupViewModel = koinViewModel(),
) {
    val state by viewModel.uiState.collectAsState()
    LazyColumn(modifier) {
        items(state.value.orEmpty(), key = { it.id }) { channel ->
            Row(
                Modifier.fillMaxWidth().clickable { onChannelSelected(channel.id) }.padding(horizontal = 16.dp, vertical = 8.dp),
                verticalAlignment = Alignment.CenterVertically,
            ) {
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
