package app.ui

import androidx.compose.foundation.layout.RowScope
import androidx.compose.material3.ExperimentalMaterial3Api
import androidx.compose.material3.Text
import androidx.compose.material3.TopAppBar
import androidx.compose.material3.TopAppBarDefaults
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color

/** The app's top bars. */
object AppBars {
    /**
     * A top bar with a small title and the given action buttons; its container is transparent, so
     * the caller's modifier paints its background.
     */
    @OptIn(ExperimentalMaterial3Api::class)
    @JvmStatic
    @Composable
    fun TopBar(title: String, modifier: Modifier, actions: @Composable RowScope.() -> Unit) {
        TopAppBar(
            title = { Text(title) },
            modifier = modifier,
            actions = actions,
            colors = TopAppBarDefaults.topAppBarColors(containerColor = Color.Transparent),
        )
    }
}
