/*
 * Draws a text button that shows an icon followed by a caption label, with text-button colors
 * built from the theme's onSurface color. ActionButton folds the change state of each argument
 * into $dirty, then either composes the Material TextButton with a remembered
 * TextButtonLabelContent or skips. Either way it then registers an ActionButtonContent so Compose
 * can rerun it with the same arguments.
 */
package app.player;

import androidx.compose.foundation.layout.PaddingValues;
import androidx.compose.material.ButtonColors;
import androidx.compose.material.ButtonKt;
import androidx.compose.material.ButtonDefaults;
import androidx.compose.material.Colors;
import androidx.compose.material.ColorsKt;
import androidx.compose.runtime.Composer;
import androidx.compose.runtime.ScopeUpdateScope;
import androidx.compose.runtime.internal.ComposableLambdaKt;
import androidx.compose.ui.graphics.painter.Painter;

import compose.bridge.ComposeBridge;

import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function3;
import kotlin.jvm.internal.Intrinsics;

public final class ActionButtonKt {
    public static final void ActionButton(int $changed, int $default, Composer $composer, androidx.compose.ui.Modifier modifier, String text, Function0 onClick, Painter icon) {
        int $dirty;
        Intrinsics.checkNotNullParameter(icon, "icon");
        Intrinsics.checkNotNullParameter(text, "text");
        Intrinsics.checkNotNullParameter(onClick, "onClick");
        Composer $composer2 = $composer.startRestartGroup(797963870);
        // Each argument has its own bit pair in $changed. When the caller left a pair at zero, the
        // composer is asked: icon gets 4 if it differs from the last composition and 2 if not, and
        // text, onClick and modifier use 32/16, 256/128 and 2048/1024.
        if (($changed & 6) == 0) {
            $dirty = $changed | ($composer2.changedInstance(icon) ? 4 : 2);
        } else {
            $dirty = $changed;
        }
        if (($changed & 48) == 0) {
            $dirty |= $composer2.changed(text) ? 32 : 16;
        }
        if (($changed & 384) == 0) {
            $dirty |= $composer2.changedInstance(onClick) ? 256 : 128;
        }
        androidx.compose.ui.Modifier effectiveModifier = modifier;
        int _default = $default & 8;
        // Bit 3 of $default marks modifier as omitted. Its pair is then set to 3072, and
        // Modifier.Companion is used in the body.
        if (_default != 0) {
            $dirty |= 3072;
        } else if (($changed & 3072) == 0) {
            $dirty |= $composer2.changed(modifier) ? 2048 : 1024;
        }
        // 1171 is bit 0 plus the low bit of each of the four pairs. The body is skipped only when
        // every pair reads unchanged, bit 0 is clear and the composer allows skipping.
        if (($dirty & 1171) != 1170 || !$composer2.getSkipping()) {
            androidx.compose.ui.Modifier modifier2 = _default != 0 ? androidx.compose.ui.Modifier.Companion : modifier;
            PaddingValues contentPadding = ButtonDefaults.INSTANCE.getContentPadding();
            ButtonColors colors = ComposeBridge.textButtonColors(theme.ThemeColors.onSurface((Colors) $composer2.consume(ColorsKt.getLocalColors()), $composer2), $composer2, 0);
            androidx.compose.ui.Modifier modifierA = ComposeBridge.defaultMinSize(modifier2, Float.NaN, 36);
            // ($dirty >> 6) & 14 moves onClick's 128/256 bits into TextButton's first group.
            // Default mask 124 marks its parameters 2 to 6 as omitted, so the false and nulls
            // there give way to TextButton's own defaults.
            ButtonKt.TextButton(onClick, modifierA, false, null, null, null, null, colors, ComposeBridge.paddingValues(12, 0.0f),
                    (Function3) ComposableLambdaKt.rememberComposableLambda(1593016065, true, new TextButtonLabelContent(icon, text), $composer2, 54),
                    $composer2, ($dirty >> 6) & 14 | 0x36000000, 124);
            effectiveModifier = modifier2;
        } else {
            $composer2.skipToGroupEnd();
        }
        ScopeUpdateScope scopeUpdateScopeX = $composer2.endRestartGroup();
        if (scopeUpdateScopeX != null) {
            scopeUpdateScopeX.updateScope(new ActionButtonContent($changed, $default, effectiveModifier, text, onClick, icon));
        }
    }
}
