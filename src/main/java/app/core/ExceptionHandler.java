/*
 * Per-component float animation: value and velocity at a time, end velocity and total duration.
 */
package app.core;

/**
 * The animation of one float component, as VectorInterpolator runs it for each component of a
 * vector.
 */
public interface ExceptionHandler {

    /**
     * Each query depends on the same initial, target and initial-velocity triple.
     */
    float getValue(long playTimeNanos, float initialValue, float targetValue, float initialVelocity);

    float getVelocity(long playTimeNanos, float initialValue, float targetValue, float initialVelocity);

    float getEndVelocity(float initialValue, float targetValue, float initialVelocity);

    /**
     * Same nanosecond unit as the play times above.
     */
    long getDurationNanos(float initialValue, float targetValue, float initialVelocity);
}
