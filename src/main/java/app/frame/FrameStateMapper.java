package app.frame;

public final class FrameStateMapper extends kotlin.jvm.internal.Lambda implements kotlin.jvm.functions.Function1 {
    public static final FrameStateMapper instance = new FrameStateMapper(1);

    // Default callback: reads the action code and does nothing.
    @Override
    public final Object invoke(Object obj) {
        // A null or non-ActionCode argument throws here, before the no-op return.
        int code = ((ActionCode) obj).value;
        return kotlin.Unit.INSTANCE;
    }

    public FrameStateMapper(int arity) {
        super(arity);
    }
}
