package app.ui3;

public final class IconContent implements kc.p_2 {
    public static final IconContent instance = new IconContent();

    @Override
    public final Object k(Object obj, Object obj2) {
        Z.i_2 composer = (Z.i_2) obj;
        // Only a low-bit pair of 2 can skip; 0, 1 or 3 always draw the icon.
        if ((((Number) obj2).intValue() & 3) != 2 || !composer.t()) {
            androidx.compose.ui.e_2 iconModifier = androidx.compose.foundation.layout.i_2.m(androidx.compose.ui.e_2.a_2.w, 24, 32);
            T.q1_2.a(P0.d_2.a(2131231045, 0, composer), null, iconModifier, 0L, composer, 432, 8);
        } else {
            composer.y();
        }
        return Xb.y_2.a;
    }
}
