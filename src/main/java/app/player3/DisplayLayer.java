/*
 * Exposes the switch as constants: enabled is false and the method and its target are null, so
 * callers that check enabled never invoke it.
 */
package app.player3;

import java.lang.reflect.Method;

/**
 * The set-top boxes' display-mode switch that PlaybackController calls by reflection (a system
 * property setter on a box's own service). Phones and tablets have none, so it is off here and
 * the switch is never looked up.
 */
public final class DisplayLayer {
    public static final boolean enabled = false;
    public static final Method method = null;
    public static final Object target = null;

    private DisplayLayer() {
    }
}
