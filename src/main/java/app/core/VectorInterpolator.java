/*
 * Animates a multi-dimensional vector by asking the spec provider for one scalar spec per
 * dimension index and writing each result into a vector of the same size. Value, velocity and end
 * velocity each reuse one cached output vector created on first use. A returned vector is
 * therefore overwritten by the next call of the same method, so callers that keep a result must
 * copy it. The duration is the longest of the per-dimension durations.
 */
package app.core;

import androidx.compose.animation.core.AnimationVector;

import kotlin.jvm.internal.Intrinsics;
import kotlin.collections.IntIterator;
import kotlin.ranges.RangesKt;

public final class VectorInterpolator<V extends AnimationVector> implements VectorInterpolatorBase<V> {
    public final AnimationSpecProvider specProvider;
    /**
     * Cached output vectors, created lazily with the shape of the first argument seen and reused
     * afterwards; a later call with a different vector size still uses the first size.
     */
    public V valueVector;
    public V velocityVector;
    public V endVelocityVector;

    public VectorInterpolator(AnimationSpecProvider animationSpecProvider) {
        this.specProvider = animationSpecProvider;
    }

    @Override
    public final boolean isStatic() {
        // Not static, because results depend on the per-dimension specs.
        return false;
    }

    @Override
    public final V getVelocity(long j, V v, V v2, V v3) {
        if (this.velocityVector == null) {
            // The velocity vector takes its shape from the third argument, unlike the value
            // vector, which takes it from the first.
            this.velocityVector = (V) v3.newVector$animation_core_release();
        }
        V v4 = this.velocityVector;
        if (v4 == null) {
            Intrinsics.throwUninitializedPropertyAccessException("velocityVector");
            throw null;
        }
        // The loop runs over the cached vector's size, and index i selects both the component and
        // the spec from specProvider.
        int size = v4.getSize$animation_core_release();
        for (int i = 0; i < size; i++) {
            V v5 = this.velocityVector;
            if (v5 == null) {
                Intrinsics.throwUninitializedPropertyAccessException("velocityVector");
                throw null;
            }
            v5.set$animation_core_release(
                    i,
                    this.specProvider.get(i).getVelocity(j, v.get$animation_core_release(i), v2.get$animation_core_release(i), v3.get$animation_core_release(i)));
        }
        V v6 = this.velocityVector;
        if (v6 != null) {
            return v6;
        }
        Intrinsics.throwUninitializedPropertyAccessException("velocityVector");
        throw null;
    }

    @Override
    public final V getEndVelocity(V v, V v2, V v3) {
        if (this.endVelocityVector == null) {
            // Same caching pattern as getVelocity, but with its own vector, so a result from
            // getVelocity is not overwritten here.
            this.endVelocityVector = (V) v3.newVector$animation_core_release();
        }
        V v4 = this.endVelocityVector;
        if (v4 == null) {
            Intrinsics.throwUninitializedPropertyAccessException("endVelocityVector");
            throw null;
        }
        int size = v4.getSize$animation_core_release();
        for (int i = 0; i < size; i++) {
            V v5 = this.endVelocityVector;
            if (v5 == null) {
                Intrinsics.throwUninitializedPropertyAccessException("endVelocityVector");
                throw null;
            }
            v5.set$animation_core_release(
                    i,
                    this.specProvider.get(i).getEndVelocity(v.get$animation_core_release(i), v2.get$animation_core_release(i), v3.get$animation_core_release(i)));
        }
        V v6 = this.endVelocityVector;
        if (v6 != null) {
            return v6;
        }
        Intrinsics.throwUninitializedPropertyAccessException("endVelocityVector");
        throw null;
    }

    @Override
    public final V getValue(long j, V v, V v2, V v3) {
        if (this.valueVector == null) {
            // Shaped from the first argument; each component is filled independently from its own
            // spec at the same play time.
            this.valueVector = (V) v.newVector$animation_core_release();
        }
        V v4 = this.valueVector;
        if (v4 == null) {
            Intrinsics.throwUninitializedPropertyAccessException("valueVector");
            throw null;
        }
        int size = v4.getSize$animation_core_release();
        for (int i = 0; i < size; i++) {
            V v5 = this.valueVector;
            if (v5 == null) {
                Intrinsics.throwUninitializedPropertyAccessException("valueVector");
                throw null;
            }
            v5.set$animation_core_release(
                    i,
                    this.specProvider.get(i).getValue(j, v.get$animation_core_release(i), v2.get$animation_core_release(i), v3.get$animation_core_release(i)));
        }
        V v6 = this.valueVector;
        if (v6 != null) {
            return v6;
        }
        Intrinsics.throwUninitializedPropertyAccessException("valueVector");
        throw null;
    }

    @Override
    public final long getDurationNanos(V v, V v2, V v3) {
        // Example: two dimensions lasting 300 ms and 500 ms give 500 ms, and a zero-size vector
        // gives 0.
        IntIterator it = RangesKt.until(0, v.getSize$animation_core_release()).iterator();
        long j = 0;
        while (it.hasNext()) {
            int nextInt = it.nextInt();
            j = Math.max(j, this.specProvider.get(nextInt).getDurationNanos(v.get$animation_core_release(nextInt), v2.get$animation_core_release(nextInt), v3.get$animation_core_release(nextInt)));
        }
        return j;
    }

    public VectorInterpolator(ExceptionHandler exceptionHandler) {
        // Every index maps to the same handler, so all dimensions share one spec.
        this(new AnimationSpecProvider() {
            @Override // app.core.AnimationSpecProvider
            public final ExceptionHandler get(int i) {
                return exceptionHandler;
            }
        });
    }
}
