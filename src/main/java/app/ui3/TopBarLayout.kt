/*
 * Builds top bars that follow a scroll. titleBar, backTitleBar and slotBar compose a row and hand
 * it to HomeComposables.ScrollableSection, whose body is section. section draws that row at a
 * fixed 56 dp below the window insets, shifted by the slider state's offset. After each
 * composition it gives the state the bar's full height through OffsetNegatingLambda. Without a
 * state, the bar stays in place and no height is reported.
 */
@file:JvmName("TopBarLayout")

package app.ui3

import androidx.compose.foundation.background
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.WindowInsets
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.windowInsetsPadding
import androidx.compose.material.icons.Icons
import androidx.compose.material.icons.filled.ArrowBack
import androidx.compose.material3.Icon
import androidx.compose.material3.IconButton
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.SideEffect
import androidx.compose.runtime.currentComposer
import androidx.compose.runtime.internal.ComposableLambda
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.graphics.graphicsLayer
import androidx.compose.ui.platform.LocalDensity
import androidx.compose.ui.unit.dp

/** A top bar's height below the window insets. */
private val BarHeight = 56.dp

/**
 * HomeComposables.ScrollableSection's body: [content] on [color] below [windowInsets], drawn
 * [state]'s offset higher (as far as the list under it has scrolled, up to the whole bar); after
 * each composition the bar's height is the state's raw offset (OffsetNegatingLambda).
 */
@Composable
fun section(modifier: Modifier, color: Long, windowInsets: WindowInsets, state: ScrollableSliderState?, content: ComposableLambda) {
    // With no state there is nothing to follow, so the side effect is skipped and the translation
    // below falls back to 0.
    if (state != null) {
        val density = LocalDensity.current
        // The full height in pixels is the 56 dp row plus the top inset. For example, at density 2
        // the row is 112 px, and a 48 px top inset makes 160.
        val height = with(density) { BarHeight.toPx() } + windowInsets.getTop(density)
        // SideEffect runs after every successful composition, so the state is updated again
        // whenever density or insets change. OffsetNegatingLambda receives the state and that
        // height, and is cast to the function type that SideEffect expects.
        @Suppress("UNCHECKED_CAST")
        SideEffect(OffsetNegatingLambda(state, height) as () -> Unit)
    }
    // The offset is applied as translationY in the graphics layer, so moving the bar only redraws
    // it and does not measure it again. The Long colour is reinterpreted as Color's packed bits.
    Box(
        modifier.graphicsLayer { translationY = state?.offset() ?: 0f }.background(Color(color.toULong()))
            .windowInsetsPadding(windowInsets).fillMaxWidth().height(BarHeight),
    ) { content.invoke(currentComposer, 0) }
}

/** RecommendationLayouts.RecommendationRow's body: [navigationIcon], the title, then [actions]. */
@Composable
fun titleBar(
    title: String, modifier: Modifier, navigationIcon: ComposableLambda?, color: Long, windowInsets: WindowInsets,
    actions: ComposableLambda?, state: ScrollableSliderState?,
) {
    // The row fills the bar. The title takes all the remaining width with weight 1, so the
    // navigation icon and the actions keep their natural sizes.
    val row: @Composable () -> Unit = {
        Row(Modifier.fillMaxSize(), verticalAlignment = Alignment.CenterVertically) {
            navigationIcon?.invoke(currentComposer, 0)
            Text(title, Modifier.weight(1f).padding(16.dp))
            // actions is invoked with the Row's scope as its receiver, as RowScope content
            // expects.
            actions?.invoke(this, currentComposer, 0)
        }
    }
    // The row is cast to ComposableLambda to match ScrollableSection's parameter, and the 0 passes
    // no changed flags.
    HomeComposables.ScrollableSection(modifier, color, windowInsets, state, row as ComposableLambda, currentComposer, 0)
}

/** HomeComposables.RowSection's body: a title bar whose back arrow calls [onBack]. */
@Composable
fun backTitleBar(
    title: String, onBack: () -> Unit, modifier: Modifier, color: Long, windowInsets: WindowInsets,
    actions: ComposableLambda?, state: ScrollableSliderState?,
) {
    // The back arrow becomes titleBar's navigation icon, so this bar differs from titleBar only in
    // that slot.
    val back: @Composable () -> Unit = { IconButton(onBack) { Icon(Icons.Filled.ArrowBack, null) } }
    titleBar(title, modifier, back as ComposableLambda, color, windowInsets, actions, state)
}

/** HomeComposables.ScrollableSlider's body: [leading], [middle] filling the width, then [last]. */
@Composable
fun slotBar(
    modifier: Modifier, leading: ComposableLambda?, color: Long, windowInsets: WindowInsets, middle: ComposableLambda?,
    state: ScrollableSliderState?, last: ComposableLambda?,
) {
    val row: @Composable () -> Unit = {
        Row(Modifier.fillMaxSize(), verticalAlignment = Alignment.CenterVertically) {
            leading?.invoke(currentComposer, 0)
            // middle sits in a weighted Box, so it takes the width left over by leading and last,
            // even when middle is null.
            Box(Modifier.weight(1f)) { middle?.invoke(currentComposer, 0) }
            last?.invoke(currentComposer, 0)
        }
    }
    HomeComposables.ScrollableSection(modifier, color, windowInsets, state, row as ComposableLambda, currentComposer, 0)
}
