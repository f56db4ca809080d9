@file:JvmName("ComposeHelpers")
@file:Suppress("INVISIBLE_MEMBER", "INVISIBLE_REFERENCE", "EXPOSED_FUNCTION_RETURN_TYPE")

package compose

import androidx.compose.runtime.Composer
import androidx.compose.runtime.RecomposeScope
import androidx.compose.runtime.RecomposeScopeImpl
import androidx.compose.runtime.internal.ComposableLambdaImpl

/**
 * Returns true when [previous] is null, or when both are [C0_2] and [previous]
 * reports false from `b()`, equals [next] or has the same `c` as [next].
 */
fun canReuseState(
    previous: RecomposeScope?,
    next: RecomposeScope?,
): Boolean = previous == null ||
    previous is RecomposeScopeImpl &&
    next is RecomposeScopeImpl && (
    !previous.valid ||
        previous == next ||
        previous.anchor == next.anchor
    )

// Three bits per slot, cycling every ten slots, above one low bit.
fun shiftForSlot(bits: Int, slot: Int): Int =
    bits shl (
        (
            slot % 10 *
                3 + 1
            )
        )

/**
 * The same object is passed with every group opened below, so it is compared by identity.
 */
val sentinel = Any()

/**
 * Like [rememberComposableLambda], but inside its own group keyed by [slot].
 */
fun rememberComposableLambdaInGroup(composer: Composer, slot: Int, composable: Any): ComposableLambdaImpl {
    // The group key is slot rotated left by one bit, e.g. slot 5 gives 10.
    composer.startMovableGroup(slot.rotateLeft(1), sentinel)
    val remembered = composer.rememberedValue()
    val lambda: ComposableLambdaImpl
    if (remembered === Composer.Empty) {
        lambda = ComposableLambdaImpl(slot, true, composable)
        composer.updateRememberedValue(lambda)
    } else {
        lambda = remembered as ComposableLambdaImpl
        // A lambda that is already remembered is kept and gets the new composable.
        lambda.update(composable)
    }
    composer.endMovableGroup()
    return lambda
}

fun rememberComposableLambda(slot: Int, composable: Any, composer: Composer): ComposableLambdaImpl {
    var remembered = composer.rememberedValue()
    if (remembered === Composer.Empty) {
        remembered = ComposableLambdaImpl(slot, true, composable)
        composer.updateRememberedValue(remembered)
    }
    val lambda = remembered as ComposableLambdaImpl
    // This also runs right after creation, so the lambda always holds the latest composable.
    lambda.update(composable)
    return lambda
}

/** The callers' name for [rememberComposableLambdaInGroup], with its arguments in their order. */
fun composableLambda(slot: Int, composable: Any, composer: Composer): ComposableLambdaImpl =
    rememberComposableLambdaInGroup(composer, slot, composable)

/** The callers' name for [rememberComposableLambda]. */
fun rememberComposableLambdaCached(slot: Int, composable: Any, composer: Composer): ComposableLambdaImpl =
    rememberComposableLambda(slot, composable, composer)
