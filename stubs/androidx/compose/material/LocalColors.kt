// Stand-in for Compose Material (M2) androidx.compose.material.ColorsKt (not served here): the
// LocalColors the code reads, defaulting to material3's light scheme; contentColorFor, handed on to
// material3's.
@file:JvmName("ColorsKt")

package androidx.compose.material

import androidx.compose.material3.lightColorScheme
import androidx.compose.runtime.Composable
import androidx.compose.runtime.staticCompositionLocalOf
import androidx.compose.ui.graphics.Color

/**
 * Background comes from material3's light scheme; M2 defaults to lightColors(), whose background
 * is white.
 */
val LocalColors = staticCompositionLocalOf {
  Colors(lightColorScheme().background.value.toLong(), true)
}

@Composable
fun contentColorFor(backgroundColor: Color): Color = androidx.compose.material3.contentColorFor(backgroundColor)
