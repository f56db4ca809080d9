package app.tvguide;

import T.q1_2;
import P0.d_2;

/**
 * A singleton with no fields that draws one fixed resource icon. A masked value of 2 with
 * composer.t() true skips the drawing.
 */
public final class ResourceIconComposable implements kc.p_2 {
    public static final ResourceIconComposable instance = new ResourceIconComposable();

    @Override
    public final Object k(Object p0, Object p1) {
        Z.i_2 composer = (Z.i_2) p0;
        if (((((Number) p1).intValue() & 3) == 2) && composer.t()) {
            composer.y();
        } else {
            q1_2.a(d_2.a(2131231011, 0, composer), null, null, 0L, composer, 48, 12);
        }
        return Xb.y_2.a;
    }
}
