package app.navigation;

/**
 * Calls u() on the bound receiver and ignores its result.
 */
public final class NavigateUpAdapter extends lc.a_2 implements kc.a_2 {
    @Override
    public final Object c() {
        ((O3.P_2) this.w).u();
        return Xb.y_2.a;
    }

    public NavigateUpAdapter(int arity, Object receiver, Class owner, String name, String signature, int flags) {
        super(arity, receiver, owner, name, signature, flags);
    }
}
