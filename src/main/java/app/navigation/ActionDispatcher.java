/*
 * Bundles three unrelated no-argument callbacks into one Function0 class, and the variant chooses
 * which one runs. Variant 0 expects a NavController, 1 a ViewModelHandler, and any other value a
 * MutableFloatState, so the target passed to the constructor must match the variant. Each branch
 * acts on its target once and returns Unit.
 */
package app.navigation;

import androidx.compose.runtime.MutableFloatState;
import androidx.lifecycle.SavedStateHandle;
import androidx.navigation.NavBackStackEntry;
import androidx.navigation.NavController;
import app.ui2.ViewModelHandler;
import kotlin.Unit;
import kotlin.jvm.functions.Function0;

public final class ActionDispatcher implements Function0 {
    public final int variant;
    /**
     * The field is untyped and cast on every call, so a target that does not match the variant
     * fails with ClassCastException when invoked, not when built.
     */
    public final Object $this_SafeNavigate;

    public ActionDispatcher(Object target, int variant) {
        this.variant = variant;
        this.$this_SafeNavigate = target;
    }

    @Override
    public final Object invoke() {
        switch (this.variant) {
            case 0:
                // Sets customer_edited to true on the entry below (the screen the edit returns to),
                // as SettingsLambda hands reminder_time back. With no entry, the flag is skipped.
                NavBackStackEntry currentEntry = ((NavController) this.$this_SafeNavigate).getPreviousBackStackEntry();
                SavedStateHandle savedStateHandle = currentEntry != null ? currentEntry.getSavedStateHandle() : null;
                if (savedStateHandle != null) {
                    savedStateHandle.set("customer_edited", Boolean.TRUE);
                }
                return Unit.INSTANCE;
            // Drops the handler's pending messages whose code is 1.
            case 1:
                ((ViewModelHandler) this.$this_SafeNavigate).removeMessages(1);
                return Unit.INSTANCE;
            default:
                // Every variant other than 0 and 1 lands here and resets the float to 0. A null
                // target is skipped in this branch only.
                MutableFloatState backEventHandler = (MutableFloatState) this.$this_SafeNavigate;
                if (backEventHandler != null) {
                    backEventHandler.setFloatValue(0f);
                }
                return Unit.INSTANCE;
        }
    }
}
