/*
 * Static helper that writes a Boolean into a Compose MutableState; the class cannot be
 * instantiated.
 */
package app.player.screen;

import androidx.compose.runtime.MutableState;

/**
 * Writes a Boolean flag into the player screen's state.
 */
public final class FlagUpdater {

    private FlagUpdater() {
    }

    public static void set(MutableState<Boolean> flagState, boolean value) {
        flagState.setValue(value);
    }
}
