/*
 * Draws a vertical slider that fills the height its BoxWithConstraints allows.
 * ProgressIndicatorContent only forwards its arguments to VerticalSlider. VerticalSlider keeps a
 * pixel offset in a float state: ProgressSlider sets it from progress, a drag moves it and reports
 * the progress back, and SliderTrackDrawer paints from it.
 */
package app.ui3

import androidx.compose.foundation.Canvas
import androidx.compose.foundation.gestures.Orientation
import androidx.compose.foundation.gestures.draggable
import androidx.compose.foundation.gestures.rememberDraggableState
import androidx.compose.foundation.layout.BoxWithConstraintsScope
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.runtime.Composable
import androidx.compose.runtime.Composer
import androidx.compose.runtime.currentComposer
import androidx.compose.runtime.mutableFloatStateOf
import androidx.compose.runtime.remember
import androidx.compose.ui.Modifier
import androidx.compose.ui.geometry.Offset
import androidx.compose.ui.graphics.drawscope.DrawScope
import kotlinx.coroutines.CoroutineScope

/**
 * The vertical slider's body inside ProgressIndicator's BoxWithConstraints: the track over the
 * whole height and the progress from the bottom up to the drawn offset (SliderTrackDrawer). A
 * vertical drag moves the offset within the height and hands the progress it makes (0 at the
 * bottom, 1 at the top) to onProgressChange; the state shows a drag from its start
 * (VerticalSliderDragHandler) to its end. Between drags the offset follows the given progress
 * (ProgressSlider).
 */
class ProgressIndicatorContent(
    private val progress: Float,
    private val onProgressChange: Function1<Any?, Any?>,
    private val state: ProgressState,
    private val trackColor: Long,
    private val indicatorColor: Long,
) : Function3<BoxWithConstraintsScope, Composer, Int, Unit> {
    /**
     * Created once per instance, so the body sees the values the constructor kept.
     */
    private val body: @Composable BoxWithConstraintsScope.() -> Unit = {
        VerticalSlider(progress, onProgressChange, state, trackColor, indicatorColor)
    }

    // The composable lambda as the compiler makes it (ComposableLambda), called with this composer.
    override fun invoke(scope: BoxWithConstraintsScope, composer: Composer, changed: Int) {
        (body as androidx.compose.runtime.internal.ComposableLambda).invoke(scope, composer, changed)
    }
}

@Suppress("UNCHECKED_CAST")
@Composable
private fun BoxWithConstraintsScope.VerticalSlider(
    progress: Float, onProgressChange: Function1<Any?, Any?>, state: ProgressState, trackColor: Long, indicatorColor: Long,
) {
    // The height in pixels; offset 0 is the top and length is the bottom.
    val length = constraints.maxHeight.toFloat()
    // Starts at the bottom, which is no progress. It is not reset when the height changes;
    // ProgressSlider writes the mapped offset into it.
    val offset = remember { mutableFloatStateOf(length) }
    // The progress is clamped to 0..1 and inverted. With length 400, a progress of 0.25 maps to
    // 400 × 0.75 = 300.
    val toOffset = remember(length) { { value: Float -> length * (1 - value.coerceIn(0f, 1f)) } }
    ProgressComposables.ProgressSlider(progress, offset, toOffset, currentComposer, 0)
    val dragState = rememberDraggableState { delta ->
        offset.floatValue = (offset.floatValue + delta).coerceIn(0f, length)
        // The inverse of toOffset: offset 300 on 400 gives 1 − 0.75 = 0.25.
        onProgressChange(1 - offset.floatValue / length)
    }
    // remember(state) keeps one handler per ProgressState and builds a new one only when the state
    // changes.
    val onDragStarted = remember(state) { VerticalSliderDragHandler(state, null) as (suspend CoroutineScope.(Offset) -> Unit) }
    Canvas(
        Modifier.fillMaxSize().draggable(dragState, Orientation.Vertical, onDragStarted = onDragStarted, onDragStopped = { state.progress.value = false }),
        SliderTrackDrawer(trackColor, indicatorColor, offset, length) as (DrawScope.() -> Unit),
    )
}
