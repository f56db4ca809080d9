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
 * durationMillis) the keyframe's vector is reached, eased by its easing (defaultEasing where a time
 * has none); times 0 and durationMillis without a keyframe take the initial and target values.
 * Animation-core's VectorizedKeyframesSpec does the interpolation.
 */
public final class VectorizedKeyframes<V extends AnimationVector> implements TimedVectorSpec<V> {
    public final IntList timestamps;
    public final IntObjectMap<VectorizedKeyframeInfo<V>> keyframes;
    public final int durationMillis;
    public final Easing defaultEasing;
    private final VectorizedKeyframesSpec<V> spec;

    public VectorizedKeyframes(IntList timestamps, IntObjectMap<VectorizedKeyframeInfo<V>> keyframes, int durationMillis, Easing defaultEasing) {
        this.timestamps = timestamps;
        this.keyframes = keyframes;
        this.durationMillis = durationMillis;
        this.defaultEasing = defaultEasing;
        Map<Integer, Pair<V, Easing>> byTime = new HashMap<>();
        int[] times = timestamps.content;
        for (int i = 0; i < timestamps._size; i++) {
            VectorizedKeyframeInfo<V> info = keyframes.get(times[i]);
            if (info != null) {
                byTime.put(times[i], new Pair<>(info.vectorValue, info.easing != null ? info.easing : defaultEasing));
            }
        }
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
        return false;
    }

    @Override
    public V getValue(long playTimeNanos, V initialValue, V targetValue, V initialVelocity) {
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
        return spec.getDurationNanos(initialValue, targetValue, initialVelocity);
    }
}
