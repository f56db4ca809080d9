package app.navigation;

public final class SetBackStackResult extends lc.j_2 implements kc.p_2 {
    @Override
    public final Object k(Object obj, Object obj2) {
        String p0 = (String) obj;
        Boolean value = (Boolean) obj2;
        // A null value fails here, before the key is checked.
        value.getClass();
        lc.l_2.g(p0, "p0");
        O3.h_2 entry = ((O3.k_2) this.x).n();
        // If there is no current entry or no saved state, the value is dropped without error.
        if (entry != null) {
            androidx.lifecycle.I_2 savedStateHandle = entry.f();
            if (savedStateHandle != null) {
                savedStateHandle.e(value, p0);
            }
        }
        return Xb.y_2.a;
    }

    public SetBackStackResult(int arity, Object receiver, Class owner, String name, String signature, int flags) {
        super(arity, receiver, owner, name, signature, flags);
    }
}
