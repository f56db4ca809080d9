/*
 * Provides the app's dark Material 3 scheme together with matching Material 2 colours, so
 * components from both libraries read one palette. LocalAppTheme carries the navigation style and
 * defaults to the bottom bar.
 */
package style

import androidx.compose.material.Colors
import androidx.compose.material.LocalColors
import androidx.compose.material3.LocalTextStyle
import androidx.compose.material3.MaterialTheme
import androidx.compose.material3.darkColorScheme
import androidx.compose.runtime.Composable
import androidx.compose.runtime.CompositionLocalProvider
import androidx.compose.runtime.remember
import androidx.compose.runtime.staticCompositionLocalOf
import theme.NavigationStyle

/** The navigation style of the running UI, provided by MainActivity. */
val LocalAppTheme = staticCompositionLocalOf { NavigationStyle.default }

/**
 * The app's theme, dark: the first commit draws its titles, icons and text buttons in white and
 * its system bars for dark content. Material 3's dark colours, and the M2 colours (LocalColors)
 * with the same background, surface and text, so a surface of that background takes its light
 * content colour; M2's primary a purple that the first commit's main button (ActionButton) reads
 * its light text on, and that shows on the dark background.
 */
@Composable
fun AppTheme(content: @Composable () -> Unit) {
  // Remembered so the scheme, and the M2 colours built from it, are made once per composition.
  val scheme = remember { darkColorScheme() }
  val colors = remember {
    // Shifting the ARGB value into the upper 32 bits gives the long form Compose uses for an sRGB
    // colour. Background, surface and text reuse the M3 scheme's own values.
    Colors(0xFF7E57C2L shl 32, scheme.background.value.toLong(), scheme.surface.value.toLong(), scheme.onSurface.value.toLong(), false)
  }
  // Colours only: the text style stays the one the screens were laid out in (material3's theme
  // would make it its bodyLarge).
  val textStyle = LocalTextStyle.current
  // The text style read above, outside MaterialTheme, is provided again inside it.
  MaterialTheme(colorScheme = scheme) {
    // LocalColors is provided inside MaterialTheme, so the content sees both palettes.
    CompositionLocalProvider(LocalColors provides colors, LocalTextStyle provides textStyle, content = content)
  }
}
