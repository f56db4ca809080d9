package app.ui3;

import T.ColorScheme;
import T.f4_2;
import T.g4_2;
import T.l0_2;
import Z.Composer;
import Z.ComposerImpl;
import Z.RecomposeScopeImpl;
import androidx.compose.ui.Modifier;
import tvguide.LayoutActionLambda;
import kc.Function1;
import lc.Intrinsics;

public final class LabeledTextFieldKt {
    /**
     * Text field whose decoration box shows label as a placeholder while value is empty, plus a
     * clear button when it is not.
     */
    public static final void LabeledTextField(String str, String str2, Modifier modifier, Function1 function1, Composer composer, int i) {
        int i2;
        Intrinsics.g(str, "label");
        Intrinsics.g(str2, "value");
        Intrinsics.g(function1, "onValueChange");
        ComposerImpl impl = composer.q(-2026556763);
        if ((i & 6) == 0) {
            i2 = (impl.L(str) ? 4 : 2) | i;
        } else {
            i2 = i;
        }
        if ((i & 48) == 0) {
            i2 |= impl.L(str2) ? 32 : 16;
        }
        if ((i & 384) == 0) {
            i2 |= impl.L(modifier) ? 256 : 128;
        }
        if ((i & 3072) == 0) {
            i2 |= impl.m(function1) ? 2048 : 1024;
        }
        // Skips only when label, value, modifier and onValueChange are all unchanged and the
        // composer allows skipping.
        if ((i2 & 1171) == 1170 && impl.t()) {
            impl.y();
        } else {
            q0.j_2 focusManager = (q0.j_2) impl.e(L0.C0_2.g_4);
            s0.k0_2 cursorBrush = new s0.k0_2(((ColorScheme) impl.e(l0_2.a_5)).f());
            impl.M(-707058369);
            // The keyboard action lambda is cached and rebuilt only when the focus manager
            // instance changes.
            boolean m = impl.m(focusManager);
            Object cached = impl.g();
            if (m || cached == Composer.a_2.a) {
                cached = new LayoutActionLambda(focusManager, 1);
                impl.E(cached);
            }
            Function1 function12 = (Function1) cached;
            impl.V(false);
            O.v0_2 keyboardActions = new O.v0_2(null, null, function12, null, 47);
            O.w0_2 keyboardOptions = new O.w0_2(0, 0, 3, 116);
            // value becomes the decoration's text and label its placeholder. The flag shifts move
            // value's bits into the first slot and onValueChange's into the second, and leave
            // modifier's bits in place.
            O.m_2.a(str2, function1, modifier, false, T0.F_2.a(((f4_2) impl.e(g4_2.b)).i, s0.C_2.d, 0L, null, null, 0L, 0L, null, null, 16777214), keyboardOptions, keyboardActions, false, 1, 0, null, null, null, cursorBrush, h0.b_2.c(2099060168, new LabeledTextFieldContent(str2, function1, str), impl), impl, ((i2 >> 3) & 14) | 805306368 | ((i2 >> 6) & 112) | (i2 & 896), 196608, 15640);
        }
        RecomposeScopeImpl scope = impl.X();
        if (scope != null) {
            // The restart lambda receives the caller's original flags and rebuilds the change bits
            // from them.
            scope.d = new SectionContentLambda(str, str2, modifier, function1, i);
        }
    }
}
