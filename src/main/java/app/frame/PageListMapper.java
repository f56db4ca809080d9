package app.frame;

import java.util.List;

public final class PageListMapper extends lc.m_2 implements kc.l_2 {
    /**
     * Shared single instance; the 1 passed to super matches the one argument that a takes.
     */
    public static final PageListMapper instance = new PageListMapper(1);

    // Default callback: accepts the list and does nothing.
    @Override
    public final Object a(Object obj) {
        // A non-List argument throws ClassCastException here, even though the value is never read.
        List list = (List) obj;
        return Xb.y_2.a;
    }

    public PageListMapper(int arity) {
        super(arity);
    }
}
