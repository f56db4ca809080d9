/*
 * Builds spring specs at medium stiffness with an optional default damping.
 */
package app.core;

import androidx.compose.animation.core.AnimationSpecKt;
import androidx.compose.animation.core.Spring;
import androidx.compose.animation.core.SpringSpec;

/** A spring spec; bit 1 of defaults takes the default damping ratio (no bounce), stiffness is the default. */
public final class AnimationSpecs {
    private AnimationSpecs() {
    }

    public static <T> SpringSpec<T> create(float dampingRatio, T visibilityThreshold, int defaults) {
        // Only mask 1 is tested. With defaults 1, dampingRatio is ignored and DampingRatioNoBouncy
        // is used; with defaults 0, dampingRatio is used as given.
        return AnimationSpecKt.spring((defaults & 1) != 0 ? Spring.DampingRatioNoBouncy : dampingRatio,
                Spring.StiffnessMedium, visibilityThreshold);
    }
}
