package app.ui3;

import Z.Composer;
import Z.ComposerImpl;
import androidx.compose.ui.Modifier;
import kc.Function0;
import kotlin.NoWhenBranchMatchedException;
import lc.Intrinsics;
import Xb.Unit;

public final class ActionButtonKt {
    /**
     * Draws a button whose background and content colours come from the style. Style falls back to
     * Primary when bit 8 of $default is set.
     */
    public static final void ActionButton(Function0<Unit> function0, Modifier modifier, G.r0_2 buttonBorder, ButtonStyle style, h0.a_2 buttonContent, Composer $composer, int $changed, int $default) {
        G.r0_2 border;
        ButtonStyle style2;
        G.r0_2 border2;
        Function0<Unit> function02 = function0;
        Modifier modifier2 = modifier;
        ButtonStyle style3 = style;
        h0.a_2 buttonContent2 = buttonContent;
        Intrinsics.checkNotNullParameter(function02, "onClick");
        ComposerImpl $composer2 = $composer.startRestartGroup(-859260103);
        int $dirty = $changed;
        // Each parameter owns a slot in the changed flags. If the caller left it open, 4 marks the
        // argument changed and 2 the same.
        if (($changed & 6) == 0) {
            $dirty |= $composer2.m(function02) ? 4 : 2;
        }
        if (($changed & 48) == 0) {
            $dirty |= $composer2.L(modifier2) ? 32 : 16;
        }
        if (($changed & 384) == 0) {
            $dirty |= 128;
        }
        if (($default & 8) != 0) {
            $dirty |= 3072;
        } else if (($changed & 3072) == 0) {
            $dirty |= $composer2.L(style3) ? 2048 : 1024;
        }
        if (($changed & 24576) == 0) {
            $dirty |= $composer2.m(buttonContent2) ? 16384 : 8192;
        }
        // Skipping needs every slot to read "same" with the force bit clear. Any other pattern
        // runs the body.
        if (($dirty & 9363) != 9362 || !$composer2.getSkipping()) {
            $composer2.startDefaults();
            // Defaults are computed on first composition or when invalidated. Otherwise the passed
            // border and style are used.
            if (($changed & 1) == 0 || $composer2.getDefaultsInvalid()) {
                G.r0_2 border3 = T.d0_2.a;
                if (($default & 8) != 0) {
                    style2 = ButtonStyle.Primary;
                } else {
                    style2 = style3;
                }
                border2 = border3;
                $dirty &= -897;
            } else {
                $composer2.skipToGroupEnd();
                border2 = buttonBorder;
                style2 = style3;
                $dirty &= -897;
            }
            $composer2.endDefaults();
            Modifier modifier3 = androidx.compose.foundation.layout.i_2.a(modifier2, Float.NaN, 36);
            N.f_2 roundedCorner = N.g_2.a(50);
            G.r0_2 buttonBorder2 = T.d0_2.a;
            long backgroundColor;
            long contentColor;
            // Ordinals above 2 throw NoWhenBranchMatchedException, so a new ButtonStyle constant
            // needs a branch here and in the content colour choice below.
            int ordinal = style2.ordinal();
            if (ordinal == 0) {
                $composer2.M(-1044997353);
                backgroundColor = ((T.k0_2) $composer2.consume(T.l0_2.a_5)).f();
                $composer2.V(false);
            } else if (ordinal == 1) {
                $composer2.M(-1044994789);
                backgroundColor = H0.a_2.e((T.k0_2) $composer2.consume(T.l0_2.a_5), $composer2);
                $composer2.V(false);
            } else if (ordinal != 2) {
                // Each branch opens a group with its own key and closes it before leaving, even
                // before throwing, keeping the group stack balanced.
                $composer2.M(-1044999599);
                $composer2.V(false);
                throw new NoWhenBranchMatchedException();
            } else {
                $composer2.M(-1044992297);
                backgroundColor = ((T.k0_2) $composer2.consume(T.l0_2.a_5)).g();
                $composer2.V(false);
            }
            int ordinal2 = style2.ordinal();
            if (ordinal2 == 0) {
                $composer2.M(-1044984261);
                contentColor = H0.a_2.e((T.k0_2) $composer2.consume(T.l0_2.a_5), $composer2);
                $composer2.V(false);
            } else if (ordinal2 == 1) {
                $composer2.M(-1044987945);
                contentColor = ((T.k0_2) $composer2.consume(T.l0_2.a_5)).g();
                $composer2.V(false);
            } else if (ordinal2 != 2) {
                $composer2.M(-1044990478);
                $composer2.V(false);
                throw new NoWhenBranchMatchedException();
            } else {
                $composer2.M(-1044984261);
                contentColor = H0.a_2.e((T.k0_2) $composer2.consume(T.l0_2.a_5), $composer2);
                $composer2.V(false);
            }
            // Only onClick's changed bits (mask 14) are passed on.
            T.j0_2.a(function02, modifier3, false, null, roundedCorner, T.d0_2.a(backgroundColor, contentColor, 0, 0, $composer2, 0, 12), border2, h0.b_2.c(849531209, new ButtonLabelContent(buttonContent2), $composer2), $composer2, ($dirty & 14) | 805306368, 92);
            border = border2;
        } else {
            $composer2.skipToGroupEnd();
            style2 = style3;
            border = buttonBorder;
        }
        Z.C0_2 endRestartGroup = $composer2.endRestartGroup();
        // The restart callback keeps the resolved border and style so the next recomposition
        // reuses them.
        if (endRestartGroup != null) {
            endRestartGroup.d = new ActionButtonUpdate(function02, modifier, border, style2, buttonContent, $changed, $default);
        }
    }
}
