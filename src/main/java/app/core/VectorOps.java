/*
 * Declares operations on vectors of type V that take initial and target values and an initial
 * velocity, some also a time in nanoseconds.
 */
package app.core;

import androidx.compose.animation.core.AnimationVector;

public interface VectorOps<V extends AnimationVector> {
    boolean isEmpty();

    V addSpan(long timeNanos, V initialValue, V targetValue, V initialVelocity);

    V combine(V initialValue, V targetValue, V initialVelocity);

    V subtractSpan(long timeNanos, V initialValue, V targetValue, V initialVelocity);

    long measure(V initialValue, V targetValue, V initialVelocity);
}
