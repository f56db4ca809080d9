/*
 * Renders a pill-shaped Material Button whose colors come from a ButtonStyle and whose label is
 * the caller's content wrapped in ButtonLabelContent. ActionButton folds each argument's change
 * state into $dirty and skips its body when every argument is reported unchanged and the composer
 * allows skipping. Otherwise it resolves defaults, picks background and content colors by the
 * style's ordinal, and calls Button. On exit it registers ActionButtonUpdate so Compose can rerun
 * it with the resolved padding and style.
 */
package app.ui3;

import androidx.compose.foundation.layout.PaddingValues;
import androidx.compose.foundation.shape.RoundedCornerShape;
import androidx.compose.foundation.shape.RoundedCornerShapeKt;
import androidx.compose.material.ButtonDefaults;
import androidx.compose.material.ButtonKt;
import androidx.compose.material.Colors;
import androidx.compose.material.ColorsKt;
import androidx.compose.runtime.Composer;
import androidx.compose.runtime.ScopeUpdateScope;
import androidx.compose.runtime.internal.ComposableLambdaKt;
import androidx.compose.ui.Modifier;
import compose.bridge.ComposeBridge;
import kotlin.NoWhenBranchMatchedException;
import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function2;
import kotlin.jvm.functions.Function3;
import kotlin.jvm.internal.Intrinsics;

public final class ActionButtonKt {
    public static final void ActionButton(Function0<Unit> function0, Modifier modifier, PaddingValues buttonBorder, ButtonStyle style, Function2 buttonContent, Composer $composer, int $changed, int $default) {
        PaddingValues border;
        ButtonStyle style2;
        PaddingValues border2;
        Function0<Unit> function02 = function0;
        Modifier modifier2 = modifier;
        ButtonStyle style3 = style;
        Function2 buttonContent2 = buttonContent;
        Intrinsics.checkNotNullParameter(function02, "onClick");
        Composer $composer2 = $composer.startRestartGroup(-859260103);
        // $dirty starts from the caller's flags, and each block below fills one argument's bit
        // slot only when the caller left it unknown: the higher bit means changed and the lower
        // bit means unchanged.
        int $dirty = $changed;
        if (($changed & 6) == 0) {
            $dirty |= $composer2.changedInstance(function02) ? 4 : 2;
        }
        if (($changed & 48) == 0) {
            $dirty |= $composer2.changed(modifier2) ? 32 : 16;
        }
        if (($changed & 384) == 0) {
            // A defaulted padding counts as unchanged, because the value passed in is not used.
            $dirty |= (($default & 4) == 0 && $composer2.changed(buttonBorder)) ? 256 : 128;
        }
        if (($default & 8) != 0) {
            $dirty |= 3072;
        } else if (($changed & 3072) == 0) {
            $dirty |= $composer2.changed(style3) ? 2048 : 1024;
        }
        if (($changed & 24576) == 0) {
            $dirty |= $composer2.changedInstance(buttonContent2) ? 16384 : 8192;
        }
        // 9362 is the pattern with all five arguments marked unchanged and force bit 1 clear; only
        // that pattern, together with a composer that allows skipping, skips the body.
        if (($dirty & 9363) != 9362 || !$composer2.getSkipping()) {
            $composer2.startDefaults();
            // Defaults are computed unless bit 1 of $changed is set and the composer still holds
            // valid defaults. In either branch the padding slot bits (896) are cleared, because
            // the value in use may differ from the one the caller passed.
            if (($changed & 1) == 0 || $composer2.getDefaultsInvalid()) {
                PaddingValues border3 = ($default & 4) != 0 ? ButtonDefaults.INSTANCE.getContentPadding() : buttonBorder;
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
            // Only the height minimum gets a number, 36; the width gets NaN, which is Compose's
            // unspecified Dp value.
            Modifier modifier3 = ComposeBridge.defaultMinSize(modifier2, Float.NaN, 36);
            // An integer argument is a corner percentage, so 50 turns each end into a half circle.
            RoundedCornerShape roundedCorner = RoundedCornerShapeKt.RoundedCornerShape(50);
            long backgroundColor;
            long contentColor;
            // Background color by ordinal: 0 uses primary, 1 uses ThemeColors.onSurface, 2 uses
            // surface, and any other ordinal throws NoWhenBranchMatchedException. Each branch has
            // its own keyed replace group, so Compose can tell the branches apart when the style
            // changes.
            int ordinal = style2.ordinal();
            if (ordinal == 0) {
                $composer2.startReplaceGroup(-1044997353);
                backgroundColor = ((Colors) $composer2.consume(ColorsKt.getLocalColors())).getPrimary();
                $composer2.endReplaceGroup();
            } else if (ordinal == 1) {
                $composer2.startReplaceGroup(-1044994789);
                backgroundColor = theme.ThemeColors.onSurface((Colors) $composer2.consume(ColorsKt.getLocalColors()), $composer2);
                $composer2.endReplaceGroup();
            } else if (ordinal != 2) {
                $composer2.startReplaceGroup(-1044999599);
                $composer2.endReplaceGroup();
                throw new NoWhenBranchMatchedException();
            } else {
                $composer2.startReplaceGroup(-1044992297);
                backgroundColor = ((Colors) $composer2.consume(ColorsKt.getLocalColors())).getSurface();
                $composer2.endReplaceGroup();
            }
            // Content color by ordinal: 1 uses surface, and 0 and 2 both use
            // ThemeColors.onSurface.
            int ordinal2 = style2.ordinal();
            if (ordinal2 == 0) {
                $composer2.startReplaceGroup(-1044984261);
                contentColor = theme.ThemeColors.onSurface((Colors) $composer2.consume(ColorsKt.getLocalColors()), $composer2);
                $composer2.endReplaceGroup();
            } else if (ordinal2 == 1) {
                $composer2.startReplaceGroup(-1044987945);
                contentColor = ((Colors) $composer2.consume(ColorsKt.getLocalColors())).getSurface();
                $composer2.endReplaceGroup();
            } else if (ordinal2 != 2) {
                $composer2.startReplaceGroup(-1044990478);
                $composer2.endReplaceGroup();
                throw new NoWhenBranchMatchedException();
            } else {
                $composer2.startReplaceGroup(-1044984261);
                contentColor = theme.ThemeColors.onSurface((Colors) $composer2.consume(ColorsKt.getLocalColors()), $composer2);
                $composer2.endReplaceGroup();
            }
            // The resolved padding goes into Button's content-padding position, and only onClick's
            // change bits (mask 14) are carried over from $dirty.
            ButtonKt.Button(function02, modifier3, false, null, null, roundedCorner, null, ComposeBridge.buttonColors(backgroundColor, contentColor, $composer2, 0), border2, (Function3) ComposableLambdaKt.rememberComposableLambda(849531209, true, new ButtonLabelContent(buttonContent2), $composer2, 54), $composer2, ($dirty & 14) | 805306368, 92);
            border = border2;
        } else {
            $composer2.skipToGroupEnd();
            style2 = style3;
            border = buttonBorder;
        }
        // A null scope means there is nothing to restart. Otherwise the update lambda captures the
        // resolved padding and style, so a rerun reuses them.
        ScopeUpdateScope endRestartGroup = $composer2.endRestartGroup();
        if (endRestartGroup != null) {
            endRestartGroup.updateScope(new ActionButtonUpdate(function02, modifier, border, style2, buttonContent, $changed, $default));
        }
    }
}
