/*
 * Turns an Int from Java code into a SlideDirection and returns the scope's slide-in transition
 * with its default animation spec and offset. Like every file here, it compiles into the shared
 * ComposeBridge class.
 */
@file:JvmName("ComposeBridge")
@file:JvmMultifileClass

package compose.bridge

import androidx.compose.animation.AnimatedContentTransitionScope
import androidx.compose.animation.EnterTransition

/** slideIntoContainer with its default spec and offset, the direction as SlideDirection's order (0 Left .. 5 End). */
fun slideIntoContainer(scope: AnimatedContentTransitionScope<*>, towards: Int): EnterTransition {
    // Any number outside 0 to 4, negative ones included, falls to End, so towards = 9 slides in
    // from End.
    val direction = when (towards) {
        0 -> AnimatedContentTransitionScope.SlideDirection.Left
        1 -> AnimatedContentTransitionScope.SlideDirection.Right
        2 -> AnimatedContentTransitionScope.SlideDirection.Up
        3 -> AnimatedContentTransitionScope.SlideDirection.Down
        4 -> AnimatedContentTransitionScope.SlideDirection.Start
        else -> AnimatedContentTransitionScope.SlideDirection.End
    }
    return scope.slideIntoContainer(direction)
}
