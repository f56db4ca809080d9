/*
 * Declares a drag call that takes a priority, a float and a callback and suspends through the
 * given continuation.
 */
package app.gesture;

import kotlin.coroutines.jvm.internal.ContinuationImpl;
import kotlin.jvm.functions.Function1;

public interface DragScope extends androidx.compose.foundation.gestures.ScrollScope {
    Object drag(androidx.compose.foundation.MutatePriority mutatePriority, float value, Function1 function1, ContinuationImpl continuation);
}
