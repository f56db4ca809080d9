/*
 * Draws a screen body in a Box with the snackbar host pinned to its bottom centre. The file name
 * makes ScaffoldLayoutKt.Frame callable from Java.
 */
@file:JvmName("ScaffoldLayoutKt")

package scaffold

import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.material3.SnackbarHost
import androidx.compose.material3.SnackbarHostState
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier

/** [content] in [modifier]'s box, the snackbar host at its bottom (ScaffoldLayout). */
@Composable
fun Frame(modifier: Modifier, snackbarHostState: SnackbarHostState, content: @Composable () -> Unit) {
    Box(modifier) {
        content()
        // Drawn after the content, so snackbars lie over the body.
        SnackbarHost(snackbarHostState, Modifier.align(Alignment.BottomCenter))
    }
}
