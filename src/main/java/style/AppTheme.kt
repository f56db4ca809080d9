package style

import androidx.compose.runtime.staticCompositionLocalOf
import theme.NavigationStyle

/** The navigation style of the running UI, provided by MainActivity. */
val LocalAppTheme = staticCompositionLocalOf { NavigationStyle.default }
