package app.ui3;

public final class CloseIconContent implements kc.p_2 {
    public static final CloseIconContent instance = new CloseIconContent();

    @Override
    public final Object k(Object obj, Object obj2) {
        Z.i_2 composer = (Z.i_2) obj;
        if ((((Number) obj2).intValue() & 3) != 2 || !composer.t()) {
            // The tint is the i() scheme color, fetched on every pass; the flags 48 and 4 are
            // fixed.
            T.q1_2.a(P0.d_2.a(2131231037, 0, composer), null, null, H0.a_2.i((T.k0_2) composer.e(T.l0_2.a_5), composer), composer, 48, 4);
        } else {
            composer.y();
        }
        return Xb.y_2.a;
    }
}
