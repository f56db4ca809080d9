package app.ui3;

import T.W3_2;

import java.util.Locale;

public final class SecondaryButtonContent implements kc.p_2 {
    public static final SecondaryButtonContent instance = new SecondaryButtonContent();

    @Override
    public final Object k(Object obj, Object obj2) {
        String string;
        Z.i_2 composer = (Z.i_2) obj;
        // Only a low-bit pair equal to 2 can skip. Values 0, 1 or 3 always emit the text.
        if ((((Number) obj2).intValue() & 3) != 2 || !composer.t()) {
            // Same resource and casing as the primary button, so both buttons show identical text.
            string = G.T0_2.l(2131821647, composer).toUpperCase(Locale.ROOT);
            lc.l_2.f(string, "toUpperCase(...)");
            W3_2.b(string, null, 0L, 0L, null, 0L, null, 0L, 0, false, 0, 0, null, null, composer, 0, 0, 131070);
        } else {
            composer.y();
        }
        return Xb.y_2.a;
    }
}
