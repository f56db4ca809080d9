/*
 * Repeats a timed vector animation forever. The overall play time, shifted by a start offset, is
 * mapped onto the position within one period of delay plus duration, running backwards on odd
 * periods in reverse mode. Values and velocities are then taken from the wrapped spec at that
 * mapped time.
 */
package app.core;

import androidx.compose.animation.core.AnimationVector;
import androidx.compose.animation.core.RepeatMode;

public final class RepeatableVectorSpec<V extends AnimationVector> implements VectorInterpolatorBase<V> {
    public final long periodNanos;
    public final RepeatMode repeatMode;
    public final TimedVectorSpec<V> spec;
    public final long startOffsetNanos;

    public RepeatableVectorSpec(TimedVectorSpec timedVectorSpec, RepeatMode repeatMode, long j) {
        this.spec = timedVectorSpec;
        this.repeatMode = repeatMode;
        // Milliseconds become nanoseconds; a delay plus duration of zero leaves the period at 0,
        // and getRepeatedPlayTime then divides by zero.
        this.periodNanos = (timedVectorSpec.getDelayMillis() + timedVectorSpec.getDurationMillis()) * 1000000L;
        this.startOffsetNanos = j * 1000000;
    }

    @Override // app.core.VectorInterpolatorBase
    public final V getVelocity(long j, V v, V v2, V v3) {
        long repeatedPlayTime = getRepeatedPlayTime(j);
        V offsetValue = getOffsetValue(j, v, v3, v2);
        TimedVectorSpec<V> timedVectorSpec = this.spec;
        return timedVectorSpec.getVelocity(repeatedPlayTime, v, v2, offsetValue);
    }

    @Override // app.core.VectorInterpolatorBase
    public final AnimationVector getEndVelocity(AnimationVector v, AnimationVector v2, AnimationVector v3) {
        return getVelocity(Long.MAX_VALUE, (V) v, (V) v2, (V) v3);
    }

    public final long getRepeatedPlayTime(long j) {
        long j2 = this.startOffsetNanos + j;
        // Times before the start, after the offset is applied, clamp to the beginning.
        if (j2 <= 0) {
            return 0L;
        }
        long j3 = j2 / this.periodNanos;
        RepeatMode repeatMode = RepeatMode.Restart;
        RepeatMode repeatMode2 = this.repeatMode;
        // Example with a 300 ms period and 400 ms in total: iteration 1 is odd, so Reverse gives
        // 600 − 400 = 200 ms, while Restart gives 400 − 300 = 100 ms.
        if (repeatMode2 == repeatMode || j3 % 2 == 0) {
            return j2 - (j3 * this.periodNanos);
        }
        return ((j3 + 1) * this.periodNanos) - j2;
    }

    @Override // app.core.VectorInterpolatorBase
    public final boolean isStatic() {
        return true;
    }

    @Override // app.core.VectorInterpolatorBase
    public final V getValue(long j, V v, V v2, V v3) {
        long repeatedPlayTime = getRepeatedPlayTime(j);
        V offsetValue = getOffsetValue(j, v, v3, v2);
        TimedVectorSpec<V> timedVectorSpec = this.spec;
        return timedVectorSpec.getValue(repeatedPlayTime, v, v2, offsetValue);
    }

    @Override // app.core.VectorInterpolatorBase
    public final long getDurationNanos(V v, V v2, V v3) {
        // Infinite repetition has no finite duration.
        return Long.MAX_VALUE;
    }

    public final V getOffsetValue(long j, V v, V v2, V v3) {
        // Within the first period the caller's last vector passes through unchanged. After that it
        // becomes the wrapped spec's velocity at period minus start offset, so later iterations
        // start from the velocity reached at the end of a period.
        return j + this.startOffsetNanos > this.periodNanos ? this.spec.getVelocity(this.periodNanos - this.startOffsetNanos, v, v3, v2) : v2;
    }
}
