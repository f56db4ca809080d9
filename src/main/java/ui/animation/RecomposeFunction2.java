package ui.animation;

public final class RecomposeFunction2 implements kc.p_2 {
    public final long key;
    public final kc.a_2 content;
    public final int flags;

    public RecomposeFunction2(long key, kc.a_2 content, int flags) {
        this.key = key;
        this.content = content;
        this.flags = flags;
    }

    @Override
    public final Object k(Object composerArg, Object changedArg) {
        Z.i_2 composer = (Z.i_2) composerArg;
        ((Integer) changedArg).getClass();
        // Bit 0 is forced on in the stored flags, and the key and content are replayed unchanged.
        // The incoming int is only cast, so null throws.
        int updatedChanged = Z.E0_2.c(this.flags | 1);
        C.l_2.a(this.key, this.content, composer, updatedChanged);
        return Xb.y_2.a;
    }
}
