package app.navigation;

import androidx.lifecycle.SavedStateHandle;
import androidx.navigation.NavBackStackEntry;
import androidx.navigation.NavController;
import kotlin.Unit;
import kotlin.jvm.functions.Function0;

public final class PinResultAction implements Function0 {
    public final boolean pinOk;
    public final Function0 onSuccess;
    public final NavController navigator;

    public PinResultAction(boolean pinOk, Function0 onSuccess, NavController navigator) {
        this.pinOk = pinOk;
        this.onSuccess = onSuccess;
        this.navigator = navigator;
    }

    @Override
    public final Object invoke() {
        boolean z = this.pinOk;
        NavController navController = this.navigator;
        // On success, only onSuccess runs. Otherwise "pin_result" is set to true on the previous
        // entry, and only when both the entry and its saved state exist.
        if (z) {
            this.onSuccess.invoke();
        } else {
            // hand the result back to the previous screen
            NavBackStackEntry n2 = navController.getPreviousBackStackEntry();
            if (n2 != null) {
                SavedStateHandle f3 = n2.getSavedStateHandle();
                if (f3 != null) {
                    f3.set("pin_result", Boolean.TRUE);
                }
            }
        }
        // Navigating up happens in both branches, after the callback or the write.
        navController.navigateUp();
        return Unit.INSTANCE;
    }
}
