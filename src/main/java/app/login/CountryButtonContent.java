package app.login;

import T.W3_2;

import androidx.compose.foundation.BorderModifierNodeElement;

import kotlin.NoWhenBranchMatchedException;

/**
 * Text-button content: a 32-unit flag image clipped and bordered with one shape, a spacer of 8,
 * then the label.
 */
public final class CountryButtonContent implements kc.q_2 {
    public final Country $country;

    public CountryButtonContent(Country country) {
        this.$country = country;
    }

    @Override
    public final Object h(Object scope, Object composer, Object changed) {
        G.z0_2 rowScope = (G.z0_2) scope;
        Z.i_2 composerImpl = (Z.i_2) composer;
        int flags = ((Number) changed).intValue();
        lc.l_2.g(rowScope, "$this$TextButton");
        // Drawing is skipped only when bit 0x10 of the flags is set, bit 0x01 is clear and t() is
        // true.
        if ((flags & 0x11) == 16 && composerImpl.t()) {
            composerImpl.y();
        } else {
            I0.h_2 contentScale = I0.h_2.a_2.a;
            androidx.compose.ui.e_2.a_2 modifier = androidx.compose.ui.e_2.a_2.w;
            androidx.compose.ui.e_2 sized = androidx.compose.foundation.layout.i_2.l(modifier, 32);
            N.f_2 shape = N.g_2.a;
            androidx.compose.ui.e_2 background = androidx.compose.foundation.a_2.b(W1.b_2.a(sized, shape),
                    ((T.k0_2) composerImpl.e(T.l0_2.a_5)).g(), s0.d0_2.a);
            long borderColor = s0.C_2.d;
            s0.k0_2 borderBrush = new s0.k0_2(borderColor);
            androidx.compose.ui.e_2 bordered = background.g(new BorderModifierNodeElement(1, borderBrush, shape));
            Country country = this.$country;
            lc.l_2.g(country, "<this>");
            composerImpl.M(-1216434422);
            // Pick the flag drawable for the country.
            int ordinal = country.ordinal();
            int flagResource;
            // Only ordinals 0 and 1 are mapped. A third Country constant reaches the throw until a
            // branch is added here.
            if (ordinal != 0) {
                if (ordinal != 1) {
                    throw new NoWhenBranchMatchedException();
                }
                flagResource = 2131231007;
            } else {
                flagResource = 2131231008;
            }
            x0.b_2 painter = P0.d_2.a(flagResource, 0, composerImpl);
            composerImpl.D();
            B.f0_2.a(painter, null, bordered, null, contentScale, 0.0F, null, composerImpl, 24624, 104);
            B.C0_2.a(composerImpl, androidx.compose.foundation.layout.i_2.p(modifier, 8));
            W3_2.b("Select country", null, 0L, 0L, null, 0L, null, 0L, 0, false, 0, 0, null, null, composerImpl, 6, 0, 131070);
        }
        return Xb.y_2.a;
    }
}
