/*
 * Hands a LocalDate back to the previous screen by storing it under a key in the previous back
 * stack entry's SavedStateHandle, where that screen can read it.
 */
package app.navigation;

import androidx.lifecycle.SavedStateHandle;
import androidx.navigation.NavBackStackEntry;
import androidx.navigation.NavController;
import java.time.LocalDate;
import kotlin.Unit;
import kotlin.jvm.functions.Function2;
import kotlin.jvm.internal.FunctionReferenceImpl;
import kotlin.jvm.internal.Intrinsics;

public final class SetDateResult extends FunctionReferenceImpl implements Function2 {
    @Override
    public final Object invoke(Object obj, Object obj2) {
        String p0 = (String) obj;
        LocalDate p1 = (LocalDate) obj2;
        // Both key and date must be non-null; either null throws before the back stack is touched.
        Intrinsics.checkNotNullParameter(p0, "p0");
        Intrinsics.checkNotNullParameter(p1, "p1");
        // receiver must be a NavController; any other type throws ClassCastException here.
        NavBackStackEntry entry = ((NavController) this.receiver).getPreviousBackStackEntry();
        // If there is no previous entry or no saved state, the date is dropped silently. Otherwise
        // it is stored under key p0.
        if (entry != null) {
            SavedStateHandle savedStateHandle = entry.getSavedStateHandle();
            if (savedStateHandle != null) {
                savedStateHandle.set(p0, p1);
            }
        }
        return Unit.INSTANCE;
    }

    public SetDateResult(int arity, Object receiver, Class owner, String name, String signature, int flags) {
        super(arity, receiver, owner, name, signature, flags);
    }
}
