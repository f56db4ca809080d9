package app.navigation;

import androidx.lifecycle.SavedStateHandle;
import androidx.navigation.NavBackStackEntry;
import androidx.navigation.NavController;

import kotlin.Unit;
import kotlin.jvm.functions.Function2;
import kotlin.jvm.internal.FunctionReferenceImpl;
import kotlin.jvm.internal.Intrinsics;

public final class SavedStateSetter extends FunctionReferenceImpl implements Function2 {
    /**
     * Both strings must be non-null. this.receiver must be a NavController.
     */
    @Override
    public final Object invoke(Object first, Object second) {
        String p0 = (String) first;
        String p1 = (String) second;
        Intrinsics.checkNotNullParameter(p0, "p0");
        Intrinsics.checkNotNullParameter(p1, "p1");
        // When there is no previous entry, or its entry has no handle, the call does nothing and still
        // returns Unit.
        NavBackStackEntry entry = ((NavController) this.receiver).getPreviousBackStackEntry();
        if (entry != null) {
            SavedStateHandle savedStateHandle = entry.getSavedStateHandle();
            if (savedStateHandle != null) {
                // The first string is the key, the second its value.
                savedStateHandle.set(p0, p1);
            }
        }

        return Unit.INSTANCE;
    }

    public SavedStateSetter(int arity, Object receiver, Class owner, String name, String signature, int flags) {
        super(arity, receiver, owner, name, signature, flags);
    }
}
