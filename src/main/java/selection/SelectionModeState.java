/*
 * Static helpers that read and write the selection-mode flag held in a MutableState.
 */
package selection;

import androidx.compose.runtime.MutableState;

/**
 * The saved list's selection mode, kept in a remembered MutableState of Boolean: on while its
 * cards show their remove buttons.
 */
public final class SelectionModeState {
    private SelectionModeState() {
    }

    public static boolean isEnabled(MutableState<Boolean> state) {
        // Reading it in composition subscribes the caller, so a write through setEnabled
        // recomposes it.
        return state.getValue();
    }

    public static void setEnabled(MutableState<Boolean> state, boolean enabled) {
        state.setValue(enabled);
    }
}
