/*
 * Adds delay and duration in milliseconds, which RepeatableVectorSpec sums into one period.
 */
package app.core;

import androidx.compose.animation.core.AnimationVector;

public interface TimedVectorSpec<V extends AnimationVector> extends VectorInterpolatorBase<V> {
    int getDelayMillis();
    int getDurationMillis();
}
