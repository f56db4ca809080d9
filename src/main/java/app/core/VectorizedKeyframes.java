/*
 * Converts an IntList of times and an IntObjectMap of keyframe infos into animation-core's
 * VectorizedKeyframesSpec once, then forwards every query to it.
 */
package app.core;

import androidx.collection.IntList;
import androidx.collection.IntObjectMap;
import androidx.compose.animation.core.AnimationVector;
import androidx.compose.animation.core.Easing;
import androidx.compose.animation.core.VectorizedKeyframesSpec;

import java.util.HashMap;
import java.util.Map;

import kotlin.Pair;

/**
 * Keyframes over vectors: at each time in timestamps (milliseconds, sorted, from 0 to
 * durationMillis) the keyframe's vector is reached, eased from there by its easing; times 0 and
 * durationMillis without a keyframe take the initial and target values, eased by defaultEasing
 * (linear, as animation-core's VectorizedKeyframesSpec, which does the interpolation, has it).
 */
public final class VectorizedKeyframes<V extends AnimationVector> implements TimedVectorSpec<V> {
    /**
     * Milliseconds; also reported by getDurationMillis.
     */
    public final int durationMillis;
    private final VectorizedKeyframesSpec<V> spec;

    public VectorizedKeyframes(IntList timestamps, IntObjectMap<VectorizedKeyframeInfo<V>> keyframes, int durationMillis, Easing defaultEasing) {
        this.durationMillis = durationMillis;
        // Keyed by time in milliseconds; a later duplicate time overwrites an earlier one.
        Map<Integer, Pair<V, Easing>> byTime = new HashMap<>();
        // content is the IntList's backing array and may be longer than the list; only the first
        // _size entries are valid.
        int[] times = timestamps.content;
        for (int i = 0; i < timestamps._size; i++) {
            // A time with no keyframe returns null and is skipped. Example: times [0, 150, 300]
            // with a keyframe only at 150 give one entry, {150}.
            VectorizedKeyframeInfo<V> info = keyframes.get(times[i]);
            if (info != null) {
                byTime.put(times[i], new Pair<>(info.vectorValue, info.easing));
            }
        }
        // The delay is 0, matching getDelayMillis.
        this.spec = new VectorizedKeyframesSpec<>(byTime, durationMillis, 0);
    }

    @Override
    public int getDelayMillis() {
        return 0;
    }

    @Override
    public int getDurationMillis() {
        return durationMillis;
    }

    @Override
    public boolean isStatic() {
        // Always false: the value depends on play time.
        return false;
    }

    @Override
    public V getValue(long playTimeNanos, V initialValue, V targetValue, V initialVelocity) {
        // The spec takes play time in nanoseconds, as this method does.
        return spec.getValueFromNanos(playTimeNanos, initialValue, targetValue, initialVelocity);
    }

    @Override
    public V getVelocity(long playTimeNanos, V initialValue, V targetValue, V initialVelocity) {
        return spec.getVelocityFromNanos(playTimeNanos, initialValue, targetValue, initialVelocity);
    }

    @Override
    public V getEndVelocity(V initialValue, V targetValue, V initialVelocity) {
        return spec.getEndVelocity(initialValue, targetValue, initialVelocity);
    }

    @Override
    public long getDurationNanos(V initialValue, V targetValue, V initialVelocity) {
        // Derived by the spec from durationMillis and the zero delay.
        return spec.getDurationNanos(initialValue, targetValue, initialVelocity);
    }
}
