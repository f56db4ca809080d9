package app.core;

import androidx.compose.animation.core.AnimationVector;
import androidx.compose.animation.core.TwoWayConverter;

/** A keyframe spec turned into its animation over vectors of the given converter. */
public interface AnimationBuilder<T> {
    <V extends AnimationVector> VectorizedKeyframes<V> build(TwoWayConverter<T, V> typeConverter);
}
