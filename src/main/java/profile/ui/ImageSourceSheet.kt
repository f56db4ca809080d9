/*
 * Draws the sheet inside its own restart group. When visible is false nothing is drawn, so the
 * sheet leaves the composition.
 */
@file:JvmName("ImageSourceSheetKt")

package profile.ui

import androidx.compose.foundation.layout.ColumnScope
import androidx.compose.material3.ExperimentalMaterial3Api
import androidx.compose.material3.ModalBottomSheet
import androidx.compose.runtime.Composable
import androidx.compose.runtime.Composer
import androidx.compose.ui.Modifier
import androidx.compose.ui.platform.testTag

/**
 * The image source sheet while [visible]: the first commit's ImageSourceSheetContent (predefined,
 * camera, photo); a pick goes to [onSelect], a dismissal to [onDismiss].
 */
@OptIn(ExperimentalMaterial3Api::class)
@Suppress("UNCHECKED_CAST")
fun ImageSourceSheet(visible: Boolean, onDismiss: () -> Unit, onSelect: (ImageSource) -> Unit, composer: Composer, changed: Int) {
  val restart = composer.startRestartGroup(1660398146)
  val body: @Composable () -> Unit = {
    if (visible) {
      // ModalBottomSheet takes ColumnScope content, hence the cast of the lambda that
      // ImageSourceSheetContent returns.
      val content = ImageSourceSheetContent(onSelect, false) as @Composable ColumnScope.() -> Unit
      ModalBottomSheet(onDismiss, Modifier.testTag("sheet_image_source"), content = content)
    }
  }
  (body as (Composer, Int) -> Unit)(restart, 0)
  // After the group ends, its scope is given ImageSourceSheetWrapper with the same arguments, so
  // recomposing this scope redraws the sheet from them.
  restart.endRestartGroup()?.updateScope(ImageSourceSheetWrapper(visible, onDismiss, onSelect, changed) as (Composer, Int) -> Unit)
}
