/*
 * Two navigation layouts; the companion holds the fallback that LocalAppTheme starts with.
 */
package theme

/**
 * How the app lays out its navigation: a bottom bar on narrow screens, a side rail on wide ones.
 */
enum class NavigationStyle {
  BottomBar,
  Rail;

  companion object {
    /** The style used until the window size says otherwise. */
    val default: NavigationStyle = BottomBar
  }
}
