package app.ui3;

import T.ColorScheme;
import T.W3_2;
import T.f4_2;
import T.g4_2;
import T.l0_2;
import Xb.Unit;
import Z.Composer;
import Z.ComposerImpl;
import Z.RecomposeScopeImpl;
import androidx.compose.ui.Modifier;
import kc.Function0;
import kc.Function3;
import lc.Intrinsics;

// Card-based button component
public final class CardButtonKt {
    public static final void CardButton(final String str, Function0<Unit> function0, Modifier modifier, boolean z, Composer composer, int i, int i2) {
        int i3;
        Intrinsics.g(function0, "onClick");
        ComposerImpl impl = composer.q(-1692381619);
        if ((i & 6) == 0) {
            i3 = (impl.L(str) ? 4 : 2) | i;
        } else {
            i3 = i;
        }
        if ((i & 48) == 0) {
            i3 |= impl.m(function0) ? 32 : 16;
        }
        // Bit 4 of i2 means modifier was omitted: its slot is marked static (384) and the empty
        // Modifier is substituted below. Bit 8 does the same for selected, which defaults to
        // false.
        int modifierDefault = i2 & 4;
        Modifier modifier2;
        if (modifierDefault != 0) {
            i3 |= 384;
            modifier2 = modifier;
        } else if ((i & 384) == 0) {
            modifier2 = modifier;
            i3 |= impl.L(modifier) ? 256 : 128;
        } else {
            modifier2 = modifier;
        }
        int selectedDefault = i2 & 8;
        if (selectedDefault != 0) {
            i3 |= 3072;
        } else if ((i & 3072) == 0) {
            i3 |= impl.c(z) ? 2048 : 1024;
        }
        // Defaults are applied only on this non-skipping path, after the change bits are settled.
        if ((i3 & 1171) == 1170 && impl.t()) {
            impl.y();
        } else {
            if (modifierDefault != 0) {
                modifier2 = Modifier.a_2.w;
            }
            if (selectedDefault != 0) {
                z = false;
            }
            final boolean selected = z;
            ClickableCardKt.ClickableCard(function0, androidx.compose.foundation.layout.i_2.g(modifier2, 44, 0.0f, 2), false, h0.b_2.c(-385455420, new Function3() {
                @Override
                public final Object invoke(Object obj, Object obj2, Object obj3) {
                    G.l_2 cardScope = (G.l_2) obj;
                    Composer composer2 = (Composer) obj2;
                    int i4 = ((Number) obj3).intValue();
                    Intrinsics.g(cardScope, "$this$Card");
                    // The card scope's change bits are computed inline. Content is skipped only
                    // when the scope is unchanged and skipping is allowed.
                    if ((((i4 & 6) == 0 ? i4 | (composer2.L(cardScope) ? 4 : 2) : i4) & 19) == 18 && composer2.t()) {
                        composer2.y();
                    } else {
                        boolean isSelected = selected;
                        long textColor;
                        // Each branch opens its own group key, so toggling selected swaps the text
                        // colour group. Selected text also gets a different font weight.
                        if (isSelected) {
                            composer2.M(-1776779917);
                            textColor = H0.a_2.e((ColorScheme) composer2.e(l0_2.a_5), composer2);
                        } else {
                            composer2.M(-1776778702);
                            textColor = H0.a_2.i((ColorScheme) composer2.e(l0_2.a_5), composer2);
                        }
                        composer2.D();
                        Y0.B_2 fontWeight = isSelected ? Y0.B_2.E : Y0.B_2.B;
                        Modifier textModifier = cardScope.b(androidx.compose.foundation.layout.g_2.h(Modifier.a_2.w, 40, 0.0f, 2), l0.b_2.a_2.d);
                        T0.F_2 textStyle = ((f4_2) composer2.e(g4_2.b)).i;
                        W3_2.b(str, textModifier, textColor, 0L, fontWeight, 0L, null, 0L, 0, false, 0, 0, null, textStyle, composer2, 0, 0, 65496);
                    }
                    return Unit.a;
                }
            }, impl), impl, ((i3 >> 3) & 14) | 3072, 4);
        }
        RecomposeScopeImpl scope = impl.X();
        if (scope != null) {
            // Restart captures i2 along with modifier2 and z, so defaulted arguments are defaulted
            // again on the next run.
            scope.d = new ClickableButtonComposable(str, function0, modifier2, z, i, i2);
        }
    }
}
