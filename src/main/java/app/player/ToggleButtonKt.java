/*
 * Draws a circular 36 dp toggle button with no content padding, showing an icon that depends on
 * checked and passing onClick to ComposeBridge.playerTextButton. ToggleButton folds the change
 * state of checked, modifier and onClick into $dirty and skips the body when none changed. It then
 * registers a ToggleButtonRestart with the same arguments so Compose can rerun it.
 */
package app.player;

import androidx.compose.foundation.shape.RoundedCornerShapeKt;
import androidx.compose.foundation.layout.RowScope;
import androidx.compose.runtime.Composer;
import androidx.compose.runtime.ScopeUpdateScope;
import androidx.compose.runtime.internal.ComposableLambdaKt;
import androidx.compose.ui.graphics.painter.Painter;
import androidx.compose.ui.res.PainterResources_androidKt;

import compose.bridge.ComposeBridge;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function3;
import kotlin.jvm.internal.Intrinsics;

public final class ToggleButtonKt {
    public static final void ToggleButton(boolean checked, androidx.compose.ui.Modifier modifier, Function0<Unit> onClick, Composer $composer, int $changed, int $default) {
        int $dirty;
        Intrinsics.checkNotNullParameter(onClick, "onClick");
        Composer $composer2 = $composer.startRestartGroup(-1195689962);
        // checked uses the 4/2 pair and onClick the 256/128 pair. The composer is asked only when
        // the caller left that pair at zero.
        if (($changed & 6) == 0) {
            $dirty = $changed | ($composer2.changed(checked) ? 4 : 2);
        } else {
            $dirty = $changed;
        }
        androidx.compose.ui.Modifier effectiveModifier = modifier;
        int _default = $default & 2;
        // Bit 1 of $default means modifier was omitted. Its pair is then filled with 48, and
        // Modifier.Companion replaces it in the body.
        if (_default != 0) {
            $dirty |= 48;
        } else if (($changed & 48) == 0) {
            $dirty |= $composer2.changed(modifier) ? 32 : 16;
        }
        if (($changed & 384) == 0) {
            $dirty |= $composer2.changedInstance(onClick) ? 256 : 128;
        }
        // 147 is bit 0 plus the low bit of each pair. Skipping needs 146, meaning all pairs are
        // low and bit 0 is clear, with getSkipping() true.
        if (($dirty & 147) != 146 || !$composer2.getSkipping()) {
            androidx.compose.ui.Modifier modifier2 = _default != 0 ? androidx.compose.ui.Modifier.Companion : modifier;
            effectiveModifier = modifier2;
            // Zero content padding on every side. 36 is applied through size to the resolved
            // modifier.
            androidx.compose.foundation.layout.PaddingValues contentPadding = ComposeBridge.paddingValues(0, 0, 0, 0);
            androidx.compose.ui.Modifier modifierL = ComposeBridge.size(modifier2, 36);
            // The content lambda is remembered under a fixed key and tracked, so later
            // compositions update the lambda with the new checked instead of creating a new one.
            // ($dirty >> 6) & 14 moves onClick's pair into the callee's first group.
            ComposeBridge.playerTextButton(onClick, modifierL, RoundedCornerShapeKt.getCircleShape(), contentPadding, (Function3) ComposableLambdaKt.rememberComposableLambda(-1840382829, true, new Function3() {
                @Override
                public final Object invoke(Object $this$TextButton, Object $composer, Object it) {
                    Composer $composer2 = (Composer) $composer;
                    int intValue = ((Number) it).intValue();
                    Intrinsics.checkNotNullParameter((RowScope) $this$TextButton, "$this$TextButton");
                    // Same skip rule as the other button contents: with bit 4 set, bit 0 clear and
                    // skipping allowed, the previous icon is kept.
                    if ((intValue & 17) == 16 && $composer2.getSkipping()) {
                        $composer2.skipToGroupEnd();
                    } else {
                        Painter iconPainter;
                        // checked is read inside the content lambda, so each state picks its own
                        // drawable id. Each branch opens a replace group with its own key and then closes it, and the
                        // two keys differ.
                        if (checked) {
                            $composer2.startReplaceGroup(-10352578);
                            iconPainter = PainterResources_androidKt.painterResource(2131231055, $composer2, 0);
                            $composer2.endReplaceGroup();
                        } else {
                            $composer2.startReplaceGroup(-10264445);
                            iconPainter = PainterResources_androidKt.painterResource(2131231054, $composer2, 0);
                            $composer2.endReplaceGroup();
                        }
                        // The icon has no content description and is drawn in white whatever the
                        // value of checked.
                        ComposeBridge.playerIcon(iconPainter, null, null, ComposeBridge.colorWhite(), $composer2, 3120);
                    }
                    return Unit.INSTANCE;
                }
            }, $composer2, 0), $composer2, ($dirty >> 6) & 14);
        } else {
            $composer2.skipToGroupEnd();
        }
        // The callback receives the resolved modifier if the body ran, or the caller's if it
        // skipped, together with the original $changed and $default.
        ScopeUpdateScope scopeUpdateScopeX = $composer2.endRestartGroup();
        if (scopeUpdateScopeX != null) {
            scopeUpdateScopeX.updateScope(new ToggleButtonRestart(checked, effectiveModifier, onClick, $changed, $default));
        }
    }
}
