package compose

import Xb.c_2
import Z.B0_2
import Z.C0_2
import Z.i_2
import compose.a_2
import lc.m_2

/**
 * Returns true when [previous] is null, or when both are [C0_2] and [previous]
 * reports false from `b()`, equals [next] or has the same `c` as [next].
 */
fun canReuseState(
    previous: B0_2?,
    next: B0_2?,
): Boolean = previous == null ||
    previous is C0_2 &&
    next is C0_2 && (
    !previous.b() ||
        previous == next ||
        previous.c == next.c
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
fun rememberComposableLambdaInGroup(composer: i_2, slot: Int, composable: m_2): a_2 {
    // The group key is slot rotated left by one bit, e.g. slot 5 gives 10.
    composer.r(slot.rotateLeft(1), sentinel)
    val remembered = composer.g()
    val lambda: a_2
    if (remembered === i_2.a_2.a) {
        lambda = a_2(slot, composable, true)
        composer.E(lambda)
    } else {
        lambda = remembered as a_2
        // A lambda that is already remembered is kept and gets the new composable.
        lambda.n(composable)
    }
    composer.I()
    return lambda
}

fun rememberComposableLambda(slot: Int, composable: c_2, composer: i_2): a_2 {
    var remembered = composer.g()
    if (remembered === i_2.a_2.a) {
        remembered = a_2(slot, composable, true)
        composer.E(remembered)
    }
    val lambda = remembered as a_2
    // This also runs right after creation, so the lambda always holds the latest composable.
    lambda.n(composable)
    return lambda
}
