package app.frame;

public final class FrameIndexMapper extends lc.m_2 implements kc.l_2 {
    public static final FrameIndexMapper instance = new FrameIndexMapper(1);

    // Default callback: reads the action code and does nothing.
    @Override
    public final Object a(Object obj) {
        // Unboxing the code throws on null or on another type, although the code goes unused.
        int code = ((ActionCode) obj).value;
        return Xb.y_2.a;
    }

    public FrameIndexMapper(int arity) {
        super(arity);
    }
}
