/*
 * Lets Java take part in nested scrolling. The adapter receives each Compose callback, unpacks the
 * value-class arguments into primitives, calls the matching abstract method, and packs the answer
 * back. The file-wide Suppress lets this code use the packed constructors and packedValue.
 */
@file:JvmName("ComposeBridge")
@file:JvmMultifileClass
@file:Suppress("INVISIBLE_MEMBER", "INVISIBLE_REFERENCE")

package compose.bridge

import androidx.compose.ui.geometry.Offset
import androidx.compose.ui.input.nestedscroll.NestedScrollConnection
import androidx.compose.ui.input.nestedscroll.NestedScrollSource
import androidx.compose.ui.unit.Velocity
import kotlin.coroutines.Continuation
import kotlin.coroutines.intrinsics.suspendCoroutineUninterceptedOrReturn

// ---------------------------------------------------------------------------------------------
// Search (app/search/ui): Java-callable names for what that code calls.
// ---------------------------------------------------------------------------------------------

/**
 * A NestedScrollConnection that Java can implement: offsets and velocities as their packed Long
 * values, the source as its Int value, a fling's answer a boxed Velocity (or the suspension marker).
 */
abstract class NestedScrollConnectionAdapter : NestedScrollConnection {
  /**
   * Returns the packed part of the available scroll that the Java side consumes; the packed value
   * of Offset.Zero consumes nothing.
   */
  abstract fun onPreScroll(source: Int, available: Long): Long

  abstract fun onPostScroll(source: Int, consumed: Long, available: Long): Long

  abstract fun onPreFling(available: Long, continuation: Continuation<*>): Any?

  abstract fun onPostFling(consumed: Long, available: Long, continuation: Continuation<*>): Any?

  override fun onPreScroll(available: Offset, source: NestedScrollSource): Offset =
    Offset(onPreScroll(source.value, available.packedValue))

  override fun onPostScroll(consumed: Offset, available: Offset, source: NestedScrollSource): Offset =
    Offset(onPostScroll(source.value, consumed.packedValue, available.packedValue))

  /**
   * The Java method either returns a boxed Velocity (from boxVelocity) at once, or returns the
   * suspension marker and later resumes the continuation with a Velocity. Any other result fails
   * when it is read as a Velocity.
   */
  override suspend fun onPreFling(available: Velocity): Velocity =
    suspendCoroutineUninterceptedOrReturn { onPreFling(available.packedValue, it) }

  override suspend fun onPostFling(consumed: Velocity, available: Velocity): Velocity =
    suspendCoroutineUninterceptedOrReturn { onPostFling(consumed.packedValue, available.packedValue, it) }
}

/** The boxed Velocity of a packed value. */
fun boxVelocity(packed: Long): Any = Velocity(packed)
