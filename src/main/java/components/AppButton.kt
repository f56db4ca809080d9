/*
 * Wraps Material 3's Button. While loading it swaps a spinner in for the content, and it fills
 * null colours or padding from ButtonDefaults.
 */
@file:JvmName("AppButtonKt")

package components

import androidx.compose.foundation.layout.PaddingValues
import androidx.compose.foundation.layout.RowScope
import androidx.compose.material3.Button
import androidx.compose.material3.ButtonColors
import androidx.compose.material3.ButtonDefaults
import androidx.compose.material3.CircularProgressIndicator
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.unit.dp

/**
 * The app's filled button. While loading it shows a progress indicator instead of its content
 * and ignores clicks.
 */
@Composable
fun AppButton(
  onClick: () -> Unit,
  modifier: Modifier = Modifier,
  colors: ButtonColors? = null,
  contentPadding: PaddingValues? = null,
  loading: Boolean = false,
  content: @Composable RowScope.() -> Unit,
) {
  // The button stays enabled while loading; this guard is what drops taps, so the button keeps its
  // enabled look and colours throughout.
  Button(
    onClick = { if (!loading) onClick() },
    modifier = modifier,
    colors = colors ?: ButtonDefaults.buttonColors(),
    contentPadding = contentPadding ?: ButtonDefaults.ContentPadding,
  ) {
    // The spinner replaces the content inside the same button, so the button's size can change
    // when loading toggles.
    if (loading) CircularProgressIndicator(strokeWidth = 2.dp) else content()
  }
}
