package app.state;

import kc.Function2;
import lc.Lambda;

public final class ValidLongFilter extends Lambda implements Function2 {
    public final S.Q_2 limits;

    public ValidLongFilter(S.Q_2 limits) {
        super(2);
        this.limits = limits;
    }

    /**
     * Passes the value through, boxed, only when S.S_2.a accepts it against limits. Otherwise it
     * returns null.
     */
    @Override // kc.Function2
    public final Object k(Object obj, Object obj2) {
        i0.o_2 scope = (i0.o_2) obj;
        long value = ((Number) obj2).longValue();
        if (S.S_2.a(this.limits, value)) {
            return Long.valueOf(value);
        }
        return null;
    }
}
