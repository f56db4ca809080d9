// Stand-in for Compose Material (M2) androidx.compose.material.Button, TextButton, ButtonColors,
// ButtonElevation and ButtonDefaults (buttonColors, textButtonColors, the content paddings; not
// served here): the M2 signatures, handed on to material3's Button and TextButton; a disabled
// button's colours from the content colour that material3's surfaces provide.
@file:JvmName("ButtonKt")

package androidx.compose.material

import androidx.compose.foundation.BorderStroke
import androidx.compose.foundation.interaction.MutableInteractionSource
import androidx.compose.foundation.layout.PaddingValues
import androidx.compose.foundation.layout.RowScope
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.runtime.Composable
import androidx.compose.runtime.State
import androidx.compose.runtime.rememberUpdatedState
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.graphics.Shape
import androidx.compose.ui.unit.dp

/**
 * Empty here, so an elevation handed to Button or TextButton changes nothing; in M2, a
 * ButtonElevation sets the button surface's shadow by enabled state and interaction.
 */
interface ButtonElevation

interface ButtonColors {
  @Composable fun backgroundColor(enabled: Boolean): State<Color>
  @Composable fun contentColor(enabled: Boolean): State<Color>
}

private class DefaultButtonColors(
  private val backgroundColor: Color,
  private val contentColor: Color,
  private val disabledBackgroundColor: Color,
  private val disabledContentColor: Color,
) : ButtonColors {
  @Composable
  override fun backgroundColor(enabled: Boolean): State<Color> =
    rememberUpdatedState(if (enabled) backgroundColor else disabledBackgroundColor)

  @Composable
  override fun contentColor(enabled: Boolean): State<Color> =
    rememberUpdatedState(if (enabled) contentColor else disabledContentColor)
}

object ButtonDefaults {
  val ContentPadding = PaddingValues(16.dp, 8.dp, 16.dp, 8.dp)

  val TextButtonContentPadding = PaddingValues(8.dp, 8.dp, 8.dp, 8.dp)

  @Composable
  fun buttonColors(
    backgroundColor: Color = androidx.compose.material3.MaterialTheme.colorScheme.primary,
    contentColor: Color = androidx.compose.material3.contentColorFor(backgroundColor),
    disabledBackgroundColor: Color = androidx.compose.material3.LocalContentColor.current.copy(alpha = 0.12f),
    disabledContentColor: Color = androidx.compose.material3.LocalContentColor.current.copy(alpha = 0.38f),
  ): ButtonColors = DefaultButtonColors(backgroundColor, contentColor, disabledBackgroundColor, disabledContentColor)

  @Composable
  fun textButtonColors(
    backgroundColor: Color = Color.Transparent,
    contentColor: Color = androidx.compose.material3.MaterialTheme.colorScheme.primary,
    disabledContentColor: Color = androidx.compose.material3.LocalContentColor.current.copy(alpha = 0.38f),
  ): ButtonColors = DefaultButtonColors(backgroundColor, contentColor, backgroundColor, disabledContentColor)
}

@Composable
fun TextButton(
  onClick: () -> Unit,
  modifier: Modifier = Modifier,
  enabled: Boolean = true,
  interactionSource: MutableInteractionSource? = null,
  elevation: ButtonElevation? = null,
  shape: Shape = RoundedCornerShape(4.dp),
  border: BorderStroke? = null,
  colors: ButtonColors = ButtonDefaults.textButtonColors(),
  contentPadding: PaddingValues = ButtonDefaults.TextButtonContentPadding,
  content: @Composable RowScope.() -> Unit,
) {
  androidx.compose.material3.TextButton(
    onClick = onClick,
    modifier = modifier,
    enabled = enabled,
    shape = shape,
    colors = androidx.compose.material3.ButtonDefaults.textButtonColors(
      containerColor = colors.backgroundColor(true).value,
      contentColor = colors.contentColor(true).value,
      disabledContainerColor = colors.backgroundColor(false).value,
      disabledContentColor = colors.contentColor(false).value,
    ),
    border = border,
    contentPadding = contentPadding,
    interactionSource = interactionSource,
    content = content,
  )
}

@Composable
fun Button(
  onClick: () -> Unit,
  modifier: Modifier = Modifier,
  enabled: Boolean = true,
  interactionSource: MutableInteractionSource? = null,
  elevation: ButtonElevation? = null,
  shape: Shape = RoundedCornerShape(4.dp),
  border: BorderStroke? = null,
  colors: ButtonColors = ButtonDefaults.buttonColors(),
  contentPadding: PaddingValues = ButtonDefaults.ContentPadding,
  content: @Composable RowScope.() -> Unit,
) {
  // The content goes to material3's Button, so it takes material3's label text style and minimum
  // size, not M2's button typography and 64 by 36 dp minimum.
  androidx.compose.material3.Button(
    onClick = onClick,
    modifier = modifier,
    enabled = enabled,
    shape = shape,
    colors = androidx.compose.material3.ButtonDefaults.buttonColors(
      containerColor = colors.backgroundColor(true).value,
      contentColor = colors.contentColor(true).value,
      disabledContainerColor = colors.backgroundColor(false).value,
      disabledContentColor = colors.contentColor(false).value,
    ),
    border = border,
    contentPadding = contentPadding,
    interactionSource = interactionSource,
    content = content,
  )
}
