/*
 * Wraps Material 3's TopAppBar so that callers can pass a null modifier, insets or actions and
 * give the colour as a Long. Each null is replaced by the Material default or an empty slot before
 * the call.
 */
package app.ui3

import androidx.compose.foundation.layout.RowScope
import androidx.compose.foundation.layout.WindowInsets
import androidx.compose.material3.ExperimentalMaterial3Api
import androidx.compose.material3.TopAppBar
import androidx.compose.material3.TopAppBarDefaults
import androidx.compose.material3.TopAppBarScrollBehavior
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color

/** The screens' top bars. */
object TopBars {
    /**
     * A top bar whose title slot holds [content] (a search field, say), with [navigationIcon] at its
     * start and [actions] at its end, on [backgroundColor] (a Color's value; 0, transparent, by
     * default).
     */
    @OptIn(ExperimentalMaterial3Api::class)
    @JvmStatic
    @Composable
    fun TopBar(
        modifier: Modifier? = null,
        scrollBehavior: TopAppBarScrollBehavior? = null,
        backgroundColor: Long = 0L,
        windowInsets: WindowInsets? = null,
        navigationIcon: @Composable () -> Unit,
        actions: (@Composable RowScope.() -> Unit)? = null,
        content: @Composable () -> Unit,
    ) {
        // content goes into the title slot, so any composable, not only text, fills the bar's
        // middle. The Long is reinterpreted as Color's packed bits, so the default 0 unpacks to
        // alpha 0. A null scrollBehavior leaves the bar fixed instead of collapsing it.
        TopAppBar(
            title = content,
            modifier = modifier ?: Modifier,
            navigationIcon = navigationIcon,
            actions = actions ?: {},
            windowInsets = windowInsets ?: TopAppBarDefaults.windowInsets,
            colors = TopAppBarDefaults.topAppBarColors(containerColor = Color(backgroundColor.toULong())),
            scrollBehavior = scrollBehavior,
        )
    }
}
