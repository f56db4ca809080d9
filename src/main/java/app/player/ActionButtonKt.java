package app.player;

import androidx.compose.ui.graphics.painter.Painter;

import kotlin.jvm.functions.Function0;
import kotlin.jvm.internal.Intrinsics;

public final class ActionButtonKt {
    /**
     * Each parameter owns a pair of $changed bits: icon 2/4, text 16/32, onClick 128/256, modifier
     * 1024/2048. A pair already nonzero in $changed is taken as given; otherwise it is computed
     * here.
     */
    public static final void ActionButton(int $changed, int $default, Z.i_2 $composer, androidx.compose.ui.Modifier modifier, String text, Function0 onClick, Painter icon) {
        int $dirty;
        Intrinsics.checkNotNullParameter(icon, "icon");
        Intrinsics.checkNotNullParameter(text, "text");
        Intrinsics.checkNotNullParameter(onClick, "onClick");
        Z.k_2 $composer2 = $composer.q(797963870);
        if (($changed & 6) == 0) {
            $dirty = $changed | ($composer2.m(icon) ? 4 : 2);
        } else {
            $dirty = $changed;
        }
        if (($changed & 48) == 0) {
            $dirty |= $composer2.L(text) ? 32 : 16;
        }
        if (($changed & 384) == 0) {
            $dirty |= $composer2.m(onClick) ? 256 : 128;
        }
        androidx.compose.ui.Modifier effectiveModifier = modifier;
        // Value 8 in $default marks the modifier as omitted. It then counts as settled (3072), and
        // Modifier.Companion is used.
        int _default = $default & 8;
        if (_default != 0) {
            $dirty |= 3072;
        } else if (($changed & 3072) == 0) {
            $dirty |= $composer2.L(modifier) ? 2048 : 1024;
        }
        // 1171 is bit 0 plus the low bit of every pair. Skipping is possible only at 1170, where
        // every pair reported its lower value and bit 0 is clear.
        if (($dirty & 1171) != 1170 || !$composer2.t()) {
            androidx.compose.ui.Modifier modifier2 = _default != 0 ? androidx.compose.ui.Modifier.Companion : modifier;
            G.r0_2 contentPadding = T.d0_2.a;
            T.r0_2 colors = T.d0_2.b(H0.a_2.e((T.k0_2) $composer2.e(T.l0_2.a_5), $composer2), $composer2, 5);
            androidx.compose.ui.Modifier modifierA = androidx.compose.foundation.layout.i_2.a(modifier2, Float.NaN, 36);
            // ($dirty >> 6) & 14 moves onClick's pair down, so 256 becomes 4 and 128 becomes 2.
            T.j0_2.b(onClick, modifierA, false, null, colors, androidx.compose.foundation.layout.g_2.a(12, 0.0f, 2),
                    h0.b_2.c(1593016065, new TextButtonLabelContent(icon, text), $composer2),
                    $composer2, ($dirty >> 6) & 14 | 0x36000000, 124);
            effectiveModifier = modifier2;
        } else {
            $composer2.y();
        }
        Z.C0_2 scopeUpdateScopeX = $composer2.X();
        if (scopeUpdateScopeX != null) {
            scopeUpdateScopeX.d = new ActionButtonContent($changed, $default, effectiveModifier, text, onClick, icon);
        }
    }
}
