package app.ui3;

import T.W3_2;

import java.util.Locale;

public final class PrimaryButtonContent implements kc.q_2 {
    public static final PrimaryButtonContent instance = new PrimaryButtonContent();

    @Override
    public final Object h(Object obj, Object obj2, Object obj3) {
        String string;
        G.z0_2 PrimaryButton = (G.z0_2) obj;
        Z.i_2 composer = (Z.i_2) obj2;
        int changed = ((Number) obj3).intValue();
        lc.l_2.g(PrimaryButton, "$this$PrimaryButton");
        // Mask 17 keeps bits 0 and 4. Only the value 16 with t() true reaches the else branch; 0,
        // 1 or 17 always emit the text.
        if ((changed & 17) != 16 || !composer.t()) {
            // Locale.ROOT keeps the upper-casing the same on every device locale.
            string = G.T0_2.l(2131821647, composer).toUpperCase(Locale.ROOT);
            lc.l_2.f(string, "toUpperCase(...)");
            W3_2.b(string, null, 0L, 0L, null, 0L, null, 0L, 0, false, 0, 0, null, null, composer, 0, 0, 131070);
        } else {
            composer.y();
        }
        return Xb.y_2.a;
    }
}
