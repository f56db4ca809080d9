package app.player;

import T.q1_2;

import androidx.compose.foundation.layout.RowScope;
import androidx.compose.ui.graphics.painter.Painter;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function3;
import kotlin.jvm.internal.Intrinsics;

public final class ToggleButtonKt {
    /**
     * Parameter bits: checked 2/4, modifier 16/32, onClick 128/256. Value 2 in $default marks the
     * modifier as omitted, which settles it (48) and uses Modifier.Companion.
     */
    public static final void ToggleButton(boolean checked, androidx.compose.ui.Modifier modifier, Function0<Unit> onClick, Z.i_2 $composer, int $changed, int $default) {
        int $dirty;
        Intrinsics.checkNotNullParameter(onClick, "onClick");
        Z.k_2 $composer2 = $composer.q(-1195689962);
        if (($changed & 6) == 0) {
            $dirty = $changed | ($composer2.c(checked) ? 4 : 2);
        } else {
            $dirty = $changed;
        }
        androidx.compose.ui.Modifier effectiveModifier = modifier;
        int _default = $default & 2;
        if (_default != 0) {
            $dirty |= 48;
        } else if (($changed & 48) == 0) {
            $dirty |= $composer2.L(modifier) ? 32 : 16;
        }
        if (($changed & 384) == 0) {
            $dirty |= $composer2.m(onClick) ? 256 : 128;
        }
        // 147 is bit 0 plus the low bit of each pair. Skipping needs 146, meaning all pairs are
        // low and bit 0 is clear, with t() true.
        if (($dirty & 147) != 146 || !$composer2.t()) {
            androidx.compose.ui.Modifier modifier2 = _default != 0 ? androidx.compose.ui.Modifier.Companion : modifier;
            effectiveModifier = modifier2;
            // Zero content padding on every side. 36 is applied through l to the resolved
            // modifier.
            G.r0_2 contentPadding = new G.r0_2(0, 0, 0, 0);
            androidx.compose.ui.Modifier modifierL = androidx.compose.foundation.layout.i_2.l(modifier2, 36);
            T.j0_2.b(onClick, modifierL, false, N.g_2.a, null, contentPadding, h0.b_2.c(-1840382829, new Function3() {
                @Override
                public final Object invoke(Object $this$TextButton, Object $composer, Object it) {
                    Z.i_2 $composer2 = (Z.i_2) $composer;
                    int intValue = ((Number) it).intValue();
                    Intrinsics.checkNotNullParameter((RowScope) $this$TextButton, "$this$TextButton");
                    if ((intValue & 17) == 16 && $composer2.t()) {
                        $composer2.y();
                    } else {
                        Painter iconPainter;
                        // checked is read inside the content lambda, so each state picks its own
                        // drawable id. Each branch calls M with its own key and then D, and the
                        // two keys differ.
                        if (checked) {
                            $composer2.M(-10352578);
                            iconPainter = P0.d_2.a(2131231055, 0, $composer2);
                            $composer2.D();
                        } else {
                            $composer2.M(-10264445);
                            iconPainter = P0.d_2.a(2131231054, 0, $composer2);
                            $composer2.D();
                        }
                        q1_2.a(iconPainter, null, null, s0.C_2.d, $composer2, 3120, 4);
                    }
                    return Unit.INSTANCE;
                }
            }, $composer2), $composer2, ($dirty >> 6) & 14 | 0x36000000, 220);
        } else {
            $composer2.y();
        }
        Z.C0_2 scopeUpdateScopeX = $composer2.X();
        if (scopeUpdateScopeX != null) {
            // effectiveModifier is Modifier.Companion only when the modifier was omitted and the
            // body ran.
            scopeUpdateScopeX.d = new ToggleButtonRestart(checked, effectiveModifier, onClick, $changed, $default);
        }
    }
}
