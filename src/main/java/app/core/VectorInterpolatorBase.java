/*
 * Vector animation contract: every query takes the same initial, target and initial-velocity
 * vectors.
 */
package app.core;

import androidx.compose.animation.core.AnimationVector;

/**
 * An animation over vectors: value and velocity at a play time in nanoseconds, the velocity at the
 * end and the whole duration, each from the initial value, target value and initial velocity.
 */
public interface VectorInterpolatorBase<V extends AnimationVector> {

    boolean isStatic();

    /**
     * Value at playTimeNanos for the given start, target and velocity.
     */
    V getValue(long playTimeNanos, V initialValue, V targetValue, V initialVelocity);

    V getVelocity(long playTimeNanos, V initialValue, V targetValue, V initialVelocity);

    V getEndVelocity(V initialValue, V targetValue, V initialVelocity);

    /**
     * Total run time in nanoseconds for those three vectors.
     */
    long getDurationNanos(V initialValue, V targetValue, V initialVelocity);
}
