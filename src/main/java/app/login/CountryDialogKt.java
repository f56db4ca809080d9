package app.login;

import components.DialogKt;

public final class CountryDialogKt {
    public static final void renderCountryDialog(Country model, kc.a_2 dismiss, kc.l_2 onResult,
            androidx.compose.ui.e_2.a_2 modifier, Z.i_2 composer, int changed) {
        lc.l_2.g(dismiss, "dismiss");
        lc.l_2.g(onResult, "onResult");
        Z.k_2 restartable = composer.q(-1802047617);
        int flags = changed | (restartable.L(model) ? 4 : 2) | (restartable.m(dismiss) ? 32 : 16)
                | (restartable.m(onResult) ? 256 : 128) | 0xc00;
        androidx.compose.ui.e_2.a_2 currentModifier;
        // 0xc00 always sets 0x400, so the 0x492 match needs L(model), m(dismiss) and m(onResult)
        // all false and bit 0 of changed clear.
        if ((flags & 0x493) == 1170 && restartable.t()) {
            restartable.y();
            currentModifier = modifier;
        } else {
            currentModifier = androidx.compose.ui.e_2.a_2.w;
            // flags >> 3 & 0xe forwards only the dismiss bit: 32 or 16 becomes 4 or 2.
            DialogKt.AppDialog(dismiss, currentModifier, null, "Select country", null,
                    h0.b_2.c(-1579543392, new CountryDialogContent(dismiss, onResult, model), restartable), restartable,
                    flags >> 3 & 0xe | 0x30c30, 20);
        }
        Z.C0_2 scope = restartable.X();
        if (scope != null) {
            scope.d = new CountryDialogBlock(model, dismiss, onResult, currentModifier, changed);
        }
    }
}
