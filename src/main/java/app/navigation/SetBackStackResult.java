/*
 * Hands a Boolean result back to the previous screen by storing it under a key in the previous
 * back stack entry's SavedStateHandle.
 */
package app.navigation;

import androidx.lifecycle.SavedStateHandle;
import androidx.navigation.NavBackStackEntry;
import androidx.navigation.NavController;

import kotlin.Unit;
import kotlin.jvm.functions.Function2;
import kotlin.jvm.internal.FunctionReferenceImpl;
import kotlin.jvm.internal.Intrinsics;

public final class SetBackStackResult extends FunctionReferenceImpl implements Function2 {
    @Override
    public final Object invoke(Object obj, Object obj2) {
        String p0 = (String) obj;
        Boolean value = (Boolean) obj2;
        // A null value throws NullPointerException here, so only true or false is ever stored.
        value.getClass();
        Intrinsics.checkNotNullParameter(p0, "p0");
        NavBackStackEntry entry = ((NavController) this.receiver).getPreviousBackStackEntry();
        // With no previous entry, as on the start destination, nothing is stored and no error is
        // raised.
        if (entry != null) {
            SavedStateHandle savedStateHandle = entry.getSavedStateHandle();
            if (savedStateHandle != null) {
                savedStateHandle.set(p0, value);
            }
        }
        return Unit.INSTANCE;
    }

    public SetBackStackResult(int arity, Object receiver, Class owner, String name, String signature, int flags) {
        super(arity, receiver, owner, name, signature, flags);
    }
}
