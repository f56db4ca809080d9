package app.tvguide;

import T.q1_2;
import U.c_2;

/**
 * A singleton with no fields that draws one fixed icon. It does not redraw when the masked flags
 * are 2 and composer.t() holds.
 */
public final class AddIconComposable implements kc.p_2 {
    public static final AddIconComposable instance = new AddIconComposable();

    @Override
    public final Object k(Object p0, Object p1) {
        Z.i_2 composer = (Z.i_2) p0;
        if (((((Number) p1).intValue() & 3) == 2) && composer.t()) {
            composer.y();
        } else {
            q1_2.b(c_2.a(), null, null, 0L, composer, 48, 12);
        }
        return Xb.y_2.a;
    }
}
