// Stand-in for Compose Material (M2) androidx.compose.material.CircularProgressIndicator (not
// served here): the all-defaults form, handed on to material3.
@file:JvmName("ProgressIndicatorKt")

package androidx.compose.material

import androidx.compose.runtime.Composable

@Composable
fun CircularProgressIndicator() {
  // Draws material3's indicator in material3's colours, not M2's.
  androidx.compose.material3.CircularProgressIndicator()
}

/** M2's progress indicator defaults: the stroke width the indicators draw with. */
object ProgressIndicatorDefaults {
  val StrokeWidth: androidx.compose.ui.unit.Dp = androidx.compose.ui.unit.Dp(4f)
}
