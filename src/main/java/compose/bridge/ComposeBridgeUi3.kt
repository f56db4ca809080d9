/*
 * Exposes an icon with its default tint to Java; the Kotlin signature rejects a null modifier.
 */
@file:JvmName("ComposeBridge")
@file:JvmMultifileClass

package compose.bridge

import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.vector.ImageVector

/** M2 Icon(imageVector, contentDescription, modifier) with its default tint. */
@Composable
fun Icon(imageVector: ImageVector, contentDescription: String?, modifier: Modifier) {
  androidx.compose.material.Icon(imageVector, contentDescription, modifier)
}
