package app.frame;

public final class FrameStateMapper extends lc.m_2 implements kc.l_2 {
    public static final FrameStateMapper instance = new FrameStateMapper(1);

    // Default callback: reads the action code and does nothing.
    @Override
    public final Object a(Object obj) {
        // A null or non-ActionCode argument throws here, before the no-op return.
        int code = ((ActionCode) obj).value;
        return Xb.y_2.a;
    }

    public FrameStateMapper(int arity) {
        super(arity);
    }
}
