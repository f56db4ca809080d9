/*
 * Exposes an indeterminate progress indicator and a clickable surface to Java, as part of the same
 * ComposeBridge facade as the other bridge files.
 */
@file:JvmName("ComposeBridge")
@file:JvmMultifileClass

package compose.bridge

import androidx.compose.foundation.layout.Box
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier

/** M2's indeterminate CircularProgressIndicator on a modifier (its test tag). */
@Composable
fun progressIndicator(modifier: Modifier) {
  Box(modifier) { androidx.compose.material.CircularProgressIndicator() }
}

/** M2's clickable Surface(onClick, modifier, shape, color) with its content, which Java can't name. */
@Composable
fun clickableSurface(onClick: () -> Unit, modifier: Modifier, shape: androidx.compose.ui.graphics.Shape, color: Long, content: @Composable () -> Unit) {
  // Color(toULong()) rebuilds exactly the color whose Color.value bits the Java caller passed in.
  androidx.compose.material3.Surface(onClick, modifier, shape = shape, color = androidx.compose.ui.graphics.Color(color.toULong()), content = content)
}
