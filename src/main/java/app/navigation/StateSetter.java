/*
 * Callback that null-checks the value it receives and then writes it to the scaffold view model's
 * uiState holder, replacing the current UI state. Observers of uiState see the new state, and a
 * null argument throws before the write.
 */
package app.navigation;

import app.scaffold.ScaffoldViewModel;
import app.scaffold.ScaffoldViewModel.UiState;
import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Intrinsics;

public final class StateSetter implements Function1 {
    public final ScaffoldViewModel state;

    public StateSetter(ScaffoldViewModel scaffoldViewModel) {
        this.state = scaffoldViewModel;
    }

    @Override
    public final Object invoke(Object p0) {
        UiState newState = (UiState) p0;
        Intrinsics.checkNotNullParameter(newState, "it");
        this.state.uiState.setValue(newState);
        return Unit.INSTANCE;
    }
}
