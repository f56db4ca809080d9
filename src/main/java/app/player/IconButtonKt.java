package app.player;

import kotlin.jvm.functions.Function0;
import kotlin.jvm.internal.Intrinsics;

public final class IconButtonKt {
    public static final void IconButton(int $changed, Z.i_2 $composer, androidx.compose.ui.Modifier modifier, Function0 onClick) {
        int $dirty;
        Intrinsics.checkNotNullParameter(onClick, "onClick");
        Z.k_2 $composer2 = $composer.q(865197574);
        // Value 6 is always set for the modifier slot, and onClick adds 32 or 16. Skipping needs
        // ($dirty & 19) == 18.
        $dirty = $changed | 6 | ($composer2.m(onClick) ? 32 : 16);
        if (($dirty & 19) == 18 && $composer2.t()) {
            $composer2.y();
        } else {
            // The button always uses Modifier.Companion. The caller's modifier reaches the restart
            // lambda only when this branch is skipped.
            modifier = androidx.compose.ui.Modifier.Companion;
            G.r0_2 contentPadding = new G.r0_2(24, 24, 24, 24);
            float buttonSize = T.d0_2.c;
            androidx.compose.ui.Modifier modifierA = androidx.compose.foundation.layout.i_2.a(modifier, buttonSize, buttonSize);
            // onClick's bits 32/16, shifted right by 3, become 4/2.
            T.j0_2.b(onClick, modifierA, false, N.g_2.a, null, contentPadding, IconButtonLambdas.iconContent, $composer2, ($dirty >> 3 & 14) | 0x36000000, 220);
        }
        Z.C0_2 scopeUpdateScopeX = $composer2.X();
        if (scopeUpdateScopeX != null) {
            scopeUpdateScopeX.d = new IconButtonRestart($changed, modifier, onClick);
        }
    }
}
