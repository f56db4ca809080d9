// Stand-in for Compose Material (M2) androidx.compose.material's modal bottom sheet (not served
// here): the members that accompanist-navigation-material (served) calls. The sheet shows at the
// bottom over a scrim while its state is visible; show and hide take one frame, with no drag and no
// animation; a tap on the scrim hides it. Its content stays composed while hidden, as M2 keeps it.
@file:JvmName("ModalBottomSheetKt")

package androidx.compose.material

import androidx.compose.animation.core.AnimationSpec
import androidx.compose.animation.core.SpringSpec
import androidx.compose.foundation.background
import androidx.compose.foundation.gestures.detectTapGestures
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.ColumnScope
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.runtime.Composable
import androidx.compose.runtime.getValue
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.compose.runtime.rememberCoroutineScope
import androidx.compose.runtime.setValue
import androidx.compose.runtime.withFrameNanos
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.graphics.Shape
import androidx.compose.ui.input.pointer.pointerInput
import androidx.compose.ui.layout.layout
import androidx.compose.ui.semantics.clearAndSetSemantics
import androidx.compose.ui.unit.Dp
import androidx.compose.ui.unit.dp
import kotlinx.coroutines.launch

enum class ModalBottomSheetValue { Hidden, Expanded, HalfExpanded }

class ModalBottomSheetState(
  initialValue: ModalBottomSheetValue,
  private val confirmValueChange: (ModalBottomSheetValue) -> Boolean = { true },
) {
  var currentValue by mutableStateOf(initialValue)
    private set

  val targetValue: ModalBottomSheetValue get() = currentValue

  val isVisible: Boolean get() = currentValue != ModalBottomSheetValue.Hidden

  // Always goes to Expanded here. M2's show goes to HalfExpanded when the sheet has that anchor,
  // which this stub never gives.
  suspend fun show() = moveTo(ModalBottomSheetValue.Expanded)

  /** The values the sheet rests at: hidden and expanded (no half-expanded height here). */
  internal fun hasAnchorFor(value: ModalBottomSheetValue) = value != ModalBottomSheetValue.HalfExpanded

  internal suspend fun animateTo(value: ModalBottomSheetValue) = moveTo(value)

  suspend fun hide() = moveTo(ModalBottomSheetValue.Hidden)

  private suspend fun moveTo(value: ModalBottomSheetValue) {
    if (value == currentValue || !confirmValueChange(value)) return
    withFrameNanos { }
    currentValue = value
  }
}

/**
 * animationSpec and skipHalfExpanded are ignored here. The state is kept with remember, whereas M2
 * uses rememberSaveable, so here it does not outlive the activity's recreation.
 */
@Composable
fun rememberModalBottomSheetState(
  initialValue: ModalBottomSheetValue,
  animationSpec: AnimationSpec<Float> = SpringSpec(),
  confirmValueChange: (ModalBottomSheetValue) -> Boolean = { true },
  skipHalfExpanded: Boolean = false,
): ModalBottomSheetState = remember { ModalBottomSheetState(initialValue, confirmValueChange) }

object ModalBottomSheetDefaults {
  val Elevation: Dp = 16.dp

  val scrimColor: Color
    @Composable get() = Color.Black.copy(alpha = 0.32f)
}

/**
 * sheetGesturesEnabled is unused, as there is no drag here to turn off.
 */
@Composable
fun ModalBottomSheetLayout(
  sheetContent: @Composable ColumnScope.() -> Unit,
  modifier: Modifier = Modifier,
  sheetState: ModalBottomSheetState = rememberModalBottomSheetState(ModalBottomSheetValue.Hidden),
  sheetGesturesEnabled: Boolean = true,
  sheetShape: Shape = MaterialTheme.shapes.large,
  sheetElevation: Dp = ModalBottomSheetDefaults.Elevation,
  sheetBackgroundColor: Color = androidx.compose.material3.MaterialTheme.colorScheme.surface,
  sheetContentColor: Color = contentColorFor(sheetBackgroundColor),
  scrimColor: Color = ModalBottomSheetDefaults.scrimColor,
  content: @Composable () -> Unit,
) {
  val scope = rememberCoroutineScope()
  val visible = sheetState.isVisible
  Box(modifier.fillMaxSize()) {
    content()
    if (visible) {
      Box(Modifier.fillMaxSize().background(scrimColor).pointerInput(sheetState) {
        detectTapGestures { scope.launch { sheetState.hide() } }
      })
    }
    // Hidden: measured but not placed, so it neither shows nor takes touches.
    val shown = if (visible) Modifier else Modifier.clearAndSetSemantics { }.layout { measurable, constraints ->
      measurable.measure(constraints)
      layout(0, 0) { }
    }
    androidx.compose.material3.Surface(
      modifier = Modifier.align(Alignment.BottomCenter).fillMaxWidth().then(shown),
      shape = sheetShape,
      color = sheetBackgroundColor,
      contentColor = sheetContentColor,
      shadowElevation = sheetElevation,
    ) { Column(content = sheetContent) }
  }
}
