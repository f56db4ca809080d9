package app.ui3;

import Z.Composer;
import Z.ComposerImpl;
import Z.RecomposeScopeImpl;
import androidx.compose.ui.Modifier;
import kc.Function0;
import lc.Intrinsics;

public final class ClickableButtonKt {
    public static final void ClickableButton(Function0 function0, Modifier modifier, boolean z, h0.a_2 content, Composer composer, int i) {
        int i2;
        Intrinsics.g(function0, "onClick");
        ComposerImpl impl = composer.q(-1423473715);
        // Each argument takes two change bits: 4/2 for onClick, 32/16 for modifier, 256/128 for
        // enabled, 2048/1024 for content. Bits the caller already set are kept.
        if ((i & 6) == 0) {
            i2 = (impl.m(function0) ? 4 : 2) | i;
        } else {
            i2 = i;
        }
        if ((i & 48) == 0) {
            i2 |= impl.L(modifier) ? 32 : 16;
        }
        if ((i & 384) == 0) {
            i2 |= impl.c(z) ? 256 : 128;
        }
        if ((i & 3072) == 0) {
            i2 |= impl.m(content) ? 2048 : 1024;
        }
        // Mask 1171 includes the forced bit 1 and 1170 does not, so a forced call never skips.
        if ((i2 & 1171) != 1170 || !impl.t()) {
            T.j0_2.b(function0, modifier, z, null, null, null, h0.b_2.c(1185939248, new ButtonContentLambda(content, 0), impl), impl, (i2 & 14) | 805306368 | (i2 & 112) | (i2 & 896), 504);
        } else {
            impl.y();
        }
        RecomposeScopeImpl scope = impl.X();
        if (scope != null) {
            scope.d = new ButtonLambda(function0, modifier, z, content, i);
        }
    }
}
