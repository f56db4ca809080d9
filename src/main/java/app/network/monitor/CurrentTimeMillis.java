package app.network.monitor;

import kc.a_2;
import lc.j_2;

public final class CurrentTimeMillis extends j_2 implements a_2 {

    /**
     * Shared instance wrapping System.currentTimeMillis; arity 0 and the signature
     * "currentTimeMillis()J".
     */
    public static final CurrentTimeMillis INSTANCE = new CurrentTimeMillis(0, System.class, "currentTimeMillis", "currentTimeMillis()J", 0);

    @Override // kc.a_2
    public final Object c() {
        // Boxed because c returns Object.
        return Long.valueOf(System.currentTimeMillis());
    }

    public CurrentTimeMillis(int arity, Class owner, String name, String signature, int flags) {
        super(arity, owner, name, signature, flags);
    }
}
