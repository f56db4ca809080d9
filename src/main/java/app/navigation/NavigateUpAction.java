package app.navigation;

/**
 * Kind is stored, but every value, 0 or otherwise, takes the same path: u() on the bound receiver.
 */
public final class NavigateUpAction extends lc.a_2 implements kc.a_2 {
    public final int kind;

    public NavigateUpAction(int arity, Object receiver, Class owner, String name, String signature, int flags, int kind) {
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
