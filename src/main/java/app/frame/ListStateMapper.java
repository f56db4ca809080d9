package app.frame;

import java.util.List;

public final class ListStateMapper extends lc.m_2 implements kc.l_2 {
    public static final ListStateMapper instance = new ListStateMapper(1);

    // Default callback: accepts the list and does nothing.
    @Override
    public final Object a(Object obj) {
        // A non-List argument throws ClassCastException; a null passes, because nothing is read
        // from it.
        List list = (List) obj;
        return Xb.y_2.a;
    }

    public ListStateMapper(int arity) {
        super(arity);
    }
}
