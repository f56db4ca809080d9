/*
 * Float decay applied to one vector component.
 */
package app.core;

/**
 * A decay of one float component: where it comes to rest from a value and velocity, and its
 * velocity after a play time in nanoseconds. VectorKeyframeState applies one to every component.
 */
public interface SpecConfig {

    float getDuration();

    /**
     * The resting value reached from this start and velocity.
     */
    float getTargetValue(float initialValue, float initialVelocity);

    /**
     * Velocity after playTimeNanos, given the starting velocity.
     */
    float getVelocity(long playTimeNanos, float initialVelocity);
}
