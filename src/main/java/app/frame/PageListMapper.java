package app.frame;

import java.util.List;

public final class PageListMapper extends kotlin.jvm.internal.Lambda implements kotlin.jvm.functions.Function1 {
    /**
     * Shared single instance; the 1 passed to super matches the one argument that invoke takes.
     */
    public static final PageListMapper instance = new PageListMapper(1);

    // Default callback: accepts the list and does nothing.
    @Override
    public final Object invoke(Object obj) {
        // A non-List argument throws ClassCastException here, even though the value is never read.
        List list = (List) obj;
        return kotlin.Unit.INSTANCE;
    }

    public PageListMapper(int arity) {
        super(arity);
    }
}
