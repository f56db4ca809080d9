package app.calendar;

import j$.time.LocalDate;

/**
 * Date filter that accepts every date. Share ALWAYS_TRUE rather than creating new instances.
 */
public final class AlwaysTrueDateFilter extends lc.m_2 implements kc.l_2 {
    public static final AlwaysTrueDateFilter ALWAYS_TRUE = new AlwaysTrueDateFilter(1);

    public AlwaysTrueDateFilter(int arity) {
        super(arity);
    }

    @Override // kc.l_2
    public final Object a(Object date) {
        lc.l_2.g((LocalDate) date, "it");
        return Boolean.TRUE;
    }
}
