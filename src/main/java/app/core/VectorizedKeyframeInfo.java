/*
 * Value object pairing a keyframe vector with its easing, with equality, hashing and a readable
 * form over both fields.
 */
package app.core;

import androidx.compose.animation.core.AnimationVector;
import androidx.compose.animation.core.Easing;

import kotlin.jvm.internal.Intrinsics;

public final class VectorizedKeyframeInfo<V extends AnimationVector> {
    public final Easing easing;
    public final V vectorValue;

    public VectorizedKeyframeInfo(AnimationVector vectorValue, Easing easing) {
        this.vectorValue = (V) vectorValue;
        this.easing = easing;
    }

    public final boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (!(obj instanceof VectorizedKeyframeInfo)) {
            return false;
        }
        VectorizedKeyframeInfo vectorizedKeyframeInfo = (VectorizedKeyframeInfo) obj;
        // Equal only when both the vector and the easing are equal; a null field equals only a
        // null field.
        if (Intrinsics.areEqual(this.vectorValue, vectorizedKeyframeInfo.vectorValue)) {
            return Intrinsics.areEqual(this.easing, vectorizedKeyframeInfo.easing);
        }
        return false;
    }

    public final int hashCode() {
        // Both fields must be non-null here. Example: a vector hash of 1 and an easing hash of 2
        // give (2 + 31) × 31 = 1023.
        return (this.easing.hashCode() + (this.vectorValue.hashCode() * 31)) * 31;
    }

    public final String toString() {
        StringBuilder sb = new StringBuilder("VectorizedKeyframeSpecElementInfo(vectorValue=");
        sb.append(this.vectorValue);
        sb.append(", easing=");
        sb.append(this.easing);
        // The arc mode text is fixed; no arc mode field is stored.
        sb.append(", arcMode=ArcMode(value=0))");
        return sb.toString();
    }

    public VectorizedKeyframeInfo() {
        // Throwing null raises NullPointerException, so this constructor never yields an instance.
        throw null;
    }
}
