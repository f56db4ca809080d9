package app.navigation;

import androidx.lifecycle.SavedStateHandle;
import androidx.navigation.NavBackStackEntry;
import androidx.navigation.NavController;

import kotlin.Unit;
import kotlin.jvm.functions.Function2;
import kotlin.jvm.internal.Intrinsics;

public final class SavedStateSetter extends lc.j_2 implements Function2 {
    /**
     * Both strings must be non-null. this.x must be a NavController.
     */
    @Override
    public final Object invoke(Object first, Object second) {
        String p0 = (String) first;
        String p1 = (String) second;
        Intrinsics.checkNotNullParameter(p0, "p0");
        Intrinsics.checkNotNullParameter(p1, "p1");
        // When n() yields null, or its entry has no handle, the call does nothing and still
        // returns Unit.
        NavBackStackEntry entry = ((NavController) this.x).n();
        if (entry != null) {
            SavedStateHandle savedStateHandle = entry.getSavedStateHandle();
            if (savedStateHandle != null) {
                // The argument order is swapped: the second string is passed first and the first
                // string second.
                savedStateHandle.e(p1, p0);
            }
        }

        return Unit.INSTANCE;
    }

    public SavedStateSetter(int arity, Object receiver, Class owner, String name, String signature, int flags) {
        super(arity, receiver, owner, name, signature, flags);
    }
}
