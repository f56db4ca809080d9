package app.login;

public final class CountryButtonKt {
    public static final void renderCountryButton(Country country, kc.a_2 onClick, androidx.compose.ui.e_2 modifier,
            Z.i_2 composer, int changed) {
        lc.l_2.g(country, "country");
        lc.l_2.g(onClick, "onClick");
        Z.k_2 restartable = composer.q(506310572);
        int flags = (restartable.L(country) ? 4 : 2) | changed | (restartable.m(onClick) ? 32 : 16) | 0x180;
        // 0x180 always sets bit 0x80, so skipping needs m(onClick) false (16), L(country) false
        // (2) and bit 0 of changed clear.
        if ((flags & 0x93) == 146 && restartable.t()) {
            restartable.y();
        } else {
            modifier = androidx.compose.ui.e_2.a_2.w;
            // flags >> 3 & 0xe forwards only the onClick bit: 32 or 16 becomes 4 or 2.
            T.j0_2.b(onClick, androidx.compose.foundation.layout.i_2.e(modifier, 48), false, null, null, null,
                    h0.b_2.c(1995668175, new CountryButtonContent(country), restartable), restartable,
                    flags >> 3 & 0xe | 0x30000000, 508);
        }
        Z.C0_2 scope = restartable.X();
        if (scope != null) {
            scope.d = new CountryButtonBlock(country, onClick, modifier, changed);
        }
    }
}
