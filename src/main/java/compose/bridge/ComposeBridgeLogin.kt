@file:JvmName("ComposeBridge")
@file:JvmMultifileClass

package compose.bridge

import androidx.compose.ui.text.TextStyle
import androidx.compose.ui.text.font.FontWeight

// ---------------------------------------------------------------------------------------------
// Login (app/login): Java-callable names for what that code calls.
// ---------------------------------------------------------------------------------------------

/** TextStyle.copy(fontWeight = weight), which Java can't name. */
fun withFontWeight(style: TextStyle, weight: FontWeight): TextStyle = style.copy(fontWeight = weight)
