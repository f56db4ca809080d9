/*
 * Lays out a login-graph screen as a full-size column, with an optional title bar on top and the
 * content taking the remaining height.
 */
@file:JvmName("AppScaffoldKt")

package app.ui3

import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.WindowInsets
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.runtime.Composable
import androidx.compose.runtime.currentComposer
import androidx.compose.runtime.internal.ComposableLambda
import androidx.compose.ui.Modifier

/**
 * A screen of the login graph (LoginScaffoldContent): given a title, the back-title bar over
 * [appBarState] (HomeComposables.RowSection: the title, a back arrow calling [onBack], [actions]),
 * then the screen's [content] filling the rest.
 */
@Composable
fun AppScaffold(
  modifier: Modifier? = null,
  title: String? = null,
  barColor: Long = 0L,
  onBack: (() -> Unit)? = null,
  actions: ComposableLambda? = null,
  appBarState: ScrollFractionState,
  content: @Composable () -> Unit,
) {
  Column((modifier ?: Modifier).fillMaxSize()) {
    // Without a title no bar is drawn, and onBack, actions and barColor go unused.
    if (title != null) {
      // With zero insets the bar adds no padding for the system bars.
      HomeComposables.RowSection(title, onBack, Modifier, actions, barColor, WindowInsets(0, 0, 0, 0), appBarState, currentComposer, 0, 0)
    }
    // weight(1f) gives the content all the height left after the bar.
    Box(Modifier.weight(1f)) { content() }
  }
}
