package app.frame;

public final class FrameIndexMapper extends kotlin.jvm.internal.Lambda implements kotlin.jvm.functions.Function1 {
    public static final FrameIndexMapper instance = new FrameIndexMapper(1);

    // Default callback: reads the action code and does nothing.
    @Override
    public final Object invoke(Object obj) {
        // Unboxing the code throws on null or on another type, although the code goes unused.
        int code = ((ActionCode) obj).value;
        return kotlin.Unit.INSTANCE;
    }

    public FrameIndexMapper(int arity) {
        super(arity);
    }
}
