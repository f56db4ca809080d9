// Stand-in for Compose Material (M2) androidx.compose.material.Typography and LocalTypography (not
// served here): the styles the code reads, taken from material3's default typography.
package androidx.compose.material

import androidx.compose.runtime.staticCompositionLocalOf
import androidx.compose.ui.text.TextStyle

class Typography(
  val h4: TextStyle,
  val body1: TextStyle,
  val h5: TextStyle = androidx.compose.material3.Typography().headlineSmall,
  val h6: TextStyle = androidx.compose.material3.Typography().titleLarge,
  val button: TextStyle = androidx.compose.material3.Typography().labelLarge,
  val caption: TextStyle = androidx.compose.material3.Typography().bodySmall,
)

val LocalTypography = staticCompositionLocalOf {
  val m3 = androidx.compose.material3.Typography()
  Typography(h4 = m3.headlineMedium, body1 = m3.bodyLarge)
}
