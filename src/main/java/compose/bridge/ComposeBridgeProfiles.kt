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
