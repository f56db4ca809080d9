// Stand-in for Compose Material (M2) androidx.compose.material.ColorsKt (not served here): the
// LocalColors the code reads, defaulting to material3's light scheme.
@file:JvmName("ColorsKt")

package androidx.compose.material

import androidx.compose.material3.lightColorScheme
import androidx.compose.runtime.staticCompositionLocalOf

val LocalColors = staticCompositionLocalOf {
  Colors(lightColorScheme().background.value.toLong(), true)
}
