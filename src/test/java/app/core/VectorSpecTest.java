/*
 * Checks two animation helpers through fixed timings, without running any real animation.
 * RepeatableVectorSpec folds an ever-growing play time into one period of the wrapped spec; it
 * first adds a start offset in milliseconds, then restarts or runs backwards on each repeat
 * according to RepeatMode. VectorInterpolator animates a vector by asking a provider for one float
 * spec per component, and its duration is the longest of theirs.
 */
package app.core;

import static org.junit.Assert.assertEquals;

import androidx.compose.animation.core.AnimationVector1D;
import androidx.compose.animation.core.AnimationVector2D;
import androidx.compose.animation.core.RepeatMode;

import org.junit.Test;

public class VectorSpecTest {

    /** A 100 ms delay and 300 ms duration; values are not needed for the timing. */
    private static TimedVectorSpec<AnimationVector1D> timed() {
        // getDurationNanos answers 400 ms, the 100 ms delay plus the 300 ms duration, and the
        // repeatable spec takes this as its period.
        return new TimedVectorSpec<AnimationVector1D>() {
            public int getDelayMillis() { return 100; }
            public int getDurationMillis() { return 300; }
            public boolean isStatic() { return false; }
            public AnimationVector1D getValue(long t, AnimationVector1D a, AnimationVector1D b, AnimationVector1D c) { return a; }
            public AnimationVector1D getVelocity(long t, AnimationVector1D a, AnimationVector1D b, AnimationVector1D c) { return c; }
            public AnimationVector1D getEndVelocity(AnimationVector1D a, AnimationVector1D b, AnimationVector1D c) { return c; }
            public long getDurationNanos(AnimationVector1D a, AnimationVector1D b, AnimationVector1D c) { return 400_000_000L; }
        };
    }

    @Test
    public void repeatedPlayTimeFoldsIntoOnePeriod() {
        long ms = 1_000_000L;
        RepeatableVectorSpec<AnimationVector1D> restart = new RepeatableVectorSpec<>(timed(), RepeatMode.Restart, 0);
        RepeatableVectorSpec<AnimationVector1D> reverse = new RepeatableVectorSpec<>(timed(), RepeatMode.Reverse, 0);
        assertEquals(400 * ms, restart.periodNanos);
        // Restart: 500 ms modulo the 400 ms period leaves 100 ms.
        assertEquals(100 * ms, restart.getRepeatedPlayTime(500 * ms));
        // Reverse: the second period runs backwards, so 100 ms into it maps to 400 − 100 = 300 ms.
        assertEquals(300 * ms, reverse.getRepeatedPlayTime(500 * ms));
        // A negative play time is clamped to zero.
        assertEquals(0L, reverse.getRepeatedPlayTime(-5));
        // The start offset (in ms) shifts the play time.
        assertEquals(150 * ms, new RepeatableVectorSpec<AnimationVector1D>(timed(), RepeatMode.Restart, 50).getRepeatedPlayTime(500 * ms));
    }

    @Test
    public void vectorInterpolatorAnimatesEachComponentWithItsSpec() {
        // Component i moves linearly over (i + 1) * 100 ms.
        AnimationSpecProvider provider = index -> new ExceptionHandler() {
            // Component 0 lasts 100 ms and component 1 lasts 200 ms.
            long duration() { return (index + 1) * 100_000_000L; }
            public float getValue(long t, float from, float to, float v) {
                return from + (to - from) * Math.min(1f, t / (float) duration());
            }
            public float getVelocity(long t, float from, float to, float v) { return index; }
            public float getEndVelocity(float from, float to, float v) { return 0f; }
            public long getDurationNanos(float from, float to, float v) { return duration(); }
        };
        VectorInterpolator<AnimationVector2D> interpolator = new VectorInterpolator<>(provider);
        AnimationVector2D from = new AnimationVector2D(0f, 0f);
        AnimationVector2D to = new AnimationVector2D(10f, 10f);
        AnimationVector2D velocity = new AnimationVector2D(0f, 0f);

        // The vector's duration is its longest component's, here component 1 at 200 ms.
        assertEquals(200_000_000L, interpolator.getDurationNanos(from, to, velocity));
        AnimationVector2D value = interpolator.getValue(100_000_000L, from, to, velocity);
        // At 100 ms component 0 has reached 10, while component 1 is halfway and at 5.
        assertEquals(10f, value.getV1(), 0.001f);
        assertEquals(5f, value.getV2(), 0.001f);
        // Component 1's spec answers its own index, 1, which shows that each component gets its
        // own spec.
        assertEquals(1f, interpolator.getVelocity(0L, from, to, velocity).getV2(), 0f);
    }
}
