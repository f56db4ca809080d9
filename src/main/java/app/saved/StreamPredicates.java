/*
 * Wraps a selection-mode flag as a no-argument Kotlin function. Each call reads the flag through
 * SelectionModeState and writes back its opposite.
 */
package app.saved;

import androidx.compose.runtime.MutableState;
import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import selection.SelectionModeState;

/**
 * A saved list row's toggle (CardListContent): flips the list's selection mode.
 */
public final class StreamPredicates implements Function0 {
    public final MutableState<Boolean> isSelectionMode;

    public StreamPredicates(MutableState<Boolean> isSelectionMode) {
        this.isSelectionMode = isSelectionMode;
    }

    @Override
    public final Object invoke() {
        // Each call flips the flag, so two calls in a row restore the original value.
        SelectionModeState.setEnabled(isSelectionMode, !SelectionModeState.isEnabled(isSelectionMode));
        return Unit.INSTANCE;
    }
}
