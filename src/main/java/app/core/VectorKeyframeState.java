/*
 * Applies one scalar SpecConfig to each component of a vector to get a target and a velocity, with
 * the duration read once from the config at construction. Each method reuses its own lazily
 * created output vector, so results are overwritten by the next call and must be copied to be
 * kept.
 */
package app.core;

import androidx.compose.animation.core.AnimationVector;

import kotlin.jvm.internal.Intrinsics;

public final class VectorKeyframeState<V extends AnimationVector> {
    public final float duration;
    public V valueVector;
    public V targetVector;
    public V velocityVector;
    public final SpecConfig spec;

    public VectorKeyframeState(SpecConfig specConfig) {
        this.spec = specConfig;
        // Read once here, so later changes inside the config are not reflected.
        this.duration = specConfig.getDuration();
    }

    public final float getDuration() {
        return this.duration;
    }

    public final V getTargetValue(V v, V v2) {
        if (this.targetVector == null) {
            this.targetVector = (V) v.newVector$animation_core_release();
        }
        V v3 = this.targetVector;
        if (v3 == null) {
            Intrinsics.throwUninitializedPropertyAccessException("targetVector");
            throw null;
        }
        int size = v3.getSize$animation_core_release();
        for (int i = 0; i < size; i++) {
            V v4 = this.targetVector;
            if (v4 == null) {
                Intrinsics.throwUninitializedPropertyAccessException("targetVector");
                throw null;
            }
            // Each component of the target comes from the matching components of the two input
            // vectors.
            v4.set$animation_core_release(i, this.spec.getTargetValue(v.get$animation_core_release(i), v2.get$animation_core_release(i)));
        }
        V v5 = this.targetVector;
        if (v5 != null) {
            return v5;
        }
        Intrinsics.throwUninitializedPropertyAccessException("targetVector");
        throw null;
    }

    public final V getVelocityAt(long j, V v, V v2) {
        if (this.velocityVector == null) {
            // v only provides the vector shape; the velocity uses the play time and the components
            // of v2.
            this.velocityVector = (V) v.newVector$animation_core_release();
        }
        V v3 = this.velocityVector;
        if (v3 == null) {
            Intrinsics.throwUninitializedPropertyAccessException("velocityVector");
            throw null;
        }
        int size = v3.getSize$animation_core_release();
        for (int i = 0; i < size; i++) {
            V v4 = this.velocityVector;
            if (v4 == null) {
                Intrinsics.throwUninitializedPropertyAccessException("velocityVector");
                throw null;
            }
            v4.set$animation_core_release(i, this.spec.getVelocity(j, v2.get$animation_core_release(i)));
        }
        V v5 = this.velocityVector;
        if (v5 != null) {
            return v5;
        }
        Intrinsics.throwUninitializedPropertyAccessException("velocityVector");
        throw null;
    }
}
