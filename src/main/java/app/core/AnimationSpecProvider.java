/*
 * Maps a vector component index to its float animation.
 */
package app.core;

/**
 * Gives the float animation for each component index of a vector.
 */
public interface AnimationSpecProvider {

    ExceptionHandler get(int index);
}
