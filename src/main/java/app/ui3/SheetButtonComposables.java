package app.ui3;

import T.k3_2;

public final class SheetButtonComposables {
    public static final void ButtonRow(androidx.compose.ui.e_2 modifier, Z.i_2 composer, int changed) {
        Z.k_2 restartComposer = composer.q(-2030522558);
        // The modifier slot gets 4 when L(modifier) returns true and 2 otherwise; the caller's
        // bits are OR-ed in.
        int dirty = (restartComposer.L(modifier) ? 4 : 2) | changed;
        if ((dirty & 3) != 2 || !restartComposer.t()) {
            long color = n4.Q_2.c(4291495953L);
            N.f_2 shape = ((T.B2_2) restartComposer.e(T.C2_2.a_5)).b;
            k3_2.a(modifier, N.a_2.c(shape, new N.d_2(0.0f), new N.d_2(0.0f), new N.d_2(0.0f), null, 8), color, 0L, 2, IconStyles.iconLambda, restartComposer, (dirty & 14) | 0x1b0180, 24);
        } else {
            restartComposer.y();
        }
        Z.C0_2 scope = restartComposer.X();
        if (scope != null) {
            // The restart captures the caller's changed value, not the computed dirty bits.
            scope.d = new ButtonRowLambda(modifier, changed);
        }
    }
}
