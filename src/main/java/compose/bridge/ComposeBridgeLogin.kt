/*
 * Wraps the login screens' calls that Java can't make directly. These copy a TextStyle with a new
 * weight and build KeyboardOptions, whose capitalization, type and IME action are value classes.
 * They also draw a border from a Float width and a Long color, and remember a ScrollFractionState.
 * rememberScrollFraction keys remember on the ScrollState, so a new ScrollState makes a new
 * ScrollFractionState, while the same one keeps it across recompositions.
 */
@file:JvmName("ComposeBridge")
@file:JvmMultifileClass

package compose.bridge

import androidx.compose.foundation.border
import androidx.compose.ui.text.TextStyle
import androidx.compose.ui.text.font.FontWeight

// ---------------------------------------------------------------------------------------------
// Login (app/login): Java-callable names for what that code calls.
// ---------------------------------------------------------------------------------------------

/** TextStyle.copy(fontWeight = weight), which Java can't name. */
fun withFontWeight(style: TextStyle, weight: FontWeight): TextStyle = style.copy(fontWeight = weight)

/**
 * KeyboardOptions from the ordinals the code passes (KeyboardCapitalization None 0, Characters 1,
 * Words 2, Sentences 3; KeyboardType Unspecified 0, Text 1 ... Password 7, NumberPassword 8,
 * Decimal 9; ImeAction None 0, Default 1, Go 2, Search 3, Send 4, Previous 5, Next 6, Done 7),
 * whose value classes Java can't build.
 */
fun keyboardOptions(capitalization: Int, keyboardType: Int, imeAction: Int): androidx.compose.foundation.text.KeyboardOptions {
  // Local names for the three companion objects keep the lookup lists below short.
  val caps = androidx.compose.ui.text.input.KeyboardCapitalization
  val types = androidx.compose.ui.text.input.KeyboardType
  val actions = androidx.compose.ui.text.input.ImeAction
  // Each Int indexes its own list, so keyboardOptions(2, 7, 7) gives Words, Password and Done. An
  // index below 0 or past a list's end throws IndexOutOfBoundsException. Options not set here keep
  // KeyboardOptions' defaults.
  return androidx.compose.foundation.text.KeyboardOptions(
    capitalization = listOf(caps.None, caps.Characters, caps.Words, caps.Sentences)[capitalization],
    keyboardType = listOf(types.Unspecified, types.Text, types.Ascii, types.Number, types.Phone, types.Uri, types.Email, types.Password,
      types.NumberPassword, types.Decimal)[keyboardType],
    imeAction = listOf(actions.None, actions.Default, actions.Go, actions.Search, actions.Send, actions.Previous, actions.Next, actions.Done)[imeAction],
  )
}

/** Modifier.border(width.dp, Color(color), shape), which Java can't name. */
fun border(modifier: androidx.compose.ui.Modifier, width: Float, color: Long, shape: androidx.compose.ui.graphics.Shape): androidx.compose.ui.Modifier =
  modifier.border(androidx.compose.ui.unit.Dp(width), androidx.compose.ui.graphics.Color(color.toULong()), shape)

/** The login top bars' scroll style: a ScrollFractionState over [scroll], remembered while [scroll] stays. */
@androidx.compose.runtime.Composable
fun rememberScrollFraction(scroll: androidx.compose.foundation.ScrollState): app.ui3.ScrollFractionState =
  androidx.compose.runtime.remember(scroll) { app.ui3.ScrollFractionState(scroll) }
