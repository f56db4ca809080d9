/*
 * Base for keyframe entries with a fixed value and a replaceable easing.
 */
package app.core;

import androidx.compose.animation.core.Easing;

/** A keyframe: its value and the easing from it to the next one. */
public abstract class BaseEntry {
    public final Object value;
    /**
     * Not final, so it can be changed after construction.
     */
    public Easing easing;

    public BaseEntry(Object value, Easing easing) {
        this.value = value;
        this.easing = easing;
    }
}
