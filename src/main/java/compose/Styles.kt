package compose

import androidx.compose.ui.graphics.Color

/** The colours an action (ContentComposables.showAction) is drawn in: its label on its background. */
class Styles(val content: Color, val background: Color)
