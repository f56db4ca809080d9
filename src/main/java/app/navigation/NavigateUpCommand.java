package app.navigation;

/**
 * Both kind values call u() on the bound receiver, so callers passing 0 or 1 get the same
 * behaviour.
 */
public final class NavigateUpCommand extends lc.a_2 implements kc.a_2 {
    public final int kind;

    public NavigateUpCommand(int arity, Object receiver, Class owner, String name, String signature, int flags, int kind) {
        super(arity, receiver, owner, name, signature, flags);
        this.kind = kind;
    }

    @Override
    public final Object c() {
        switch (this.kind) {
            case 0:
                ((O3.P_2) this.w).u();
                return Xb.y_2.a;
            default:
                ((O3.P_2) this.w).u();
                return Xb.y_2.a;
        }
    }
}
