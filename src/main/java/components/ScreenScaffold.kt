/*
 * Wraps Material 3's Scaffold so callers can pass null bars and a packed colour instead of a
 * Color.
 */
@file:JvmName("ScreenScaffoldKt")

package components

import androidx.compose.foundation.layout.PaddingValues
import androidx.compose.material3.MaterialTheme
import androidx.compose.material3.Scaffold
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color

/**
 * A screen's frame: the top bar and bottom bar (none when null) around the content, which gets
 * the padding they take. [containerColor] is a packed Color; 0 takes the theme's background.
 */
@Composable
fun ScreenScaffold(
    modifier: Modifier = Modifier,
    topBar: (@Composable () -> Unit)? = null,
    bottomBar: (@Composable () -> Unit)? = null,
    containerColor: Long = 0L,
    content: @Composable (PaddingValues) -> Unit,
) {
    // Null bars become empty lambdas, which take no height. The content lambda is passed through
    // as it is, so it must apply the padding it gets itself. A non-zero containerColor is read as
    // a Color's packed bits.
    Scaffold(
        modifier = modifier,
        topBar = topBar ?: {},
        bottomBar = bottomBar ?: {},
        containerColor = if (containerColor == 0L) MaterialTheme.colorScheme.background else Color(containerColor.toULong()),
        content = content,
    )
}
