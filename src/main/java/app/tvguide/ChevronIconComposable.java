package app.tvguide;

import T.q1_2;
import U.b_2;

/**
 * A singleton with no fields that draws one fixed icon. The draw is skipped only when the masked
 * flags are 2 and composer.t() holds.
 */
public final class ChevronIconComposable implements kc.p_2 {
    public static final ChevronIconComposable instance = new ChevronIconComposable();

    @Override
    public final Object k(Object p0, Object p1) {
        Z.i_2 composer = (Z.i_2) p0;
        if (((((Number) p1).intValue() & 3) == 2) && composer.t()) {
            composer.y();
        } else {
            q1_2.b(b_2.a(), null, null, 0L, composer, 48, 12);
        }
        return Xb.y_2.a;
    }
}
