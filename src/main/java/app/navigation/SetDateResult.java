package app.navigation;

import j$.time.LocalDate;

public final class SetDateResult extends lc.j_2 implements kc.p_2 {
    @Override
    public final Object k(Object obj, Object obj2) {
        String p0 = (String) obj;
        LocalDate p1 = (LocalDate) obj2;
        lc.l_2.g(p0, "p0");
        lc.l_2.g(p1, "p1");
        O3.h_2 entry = ((O3.k_2) this.x).n();
        // If there is no current entry or no saved state, the date is dropped silently. Otherwise
        // it is stored under key p0.
        if (entry != null) {
            androidx.lifecycle.I_2 savedStateHandle = entry.f();
            if (savedStateHandle != null) {
                savedStateHandle.e(p1, p0);
            }
        }
        return Xb.y_2.a;
    }

    public SetDateResult(int arity, Object receiver, Class owner, String name, String signature, int flags) {
        super(arity, receiver, owner, name, signature, flags);
    }
}
