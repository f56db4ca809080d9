/*
 * Composes a circular icon button of fixed size through ComposeBridge.shapedTextButton, using the
 * shared iconLambda as its content and passing onClick on. It then registers an IconButtonRestart
 * so Compose can rerun it. Recomposition is skipped when onClick is unchanged and the composer
 * allows skipping.
 */
package app.player;

import androidx.compose.foundation.layout.PaddingValues;
import androidx.compose.foundation.shape.RoundedCornerShapeKt;
import androidx.compose.runtime.Composer;
import androidx.compose.runtime.ScopeUpdateScope;

import compose.bridge.ComposeBridge;

import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function2;
import kotlin.jvm.internal.Intrinsics;

public final class IconButtonKt {
    public static final void IconButton(int $changed, Composer $composer, androidx.compose.ui.Modifier modifier, Function0 onClick) {
        int $dirty;
        Intrinsics.checkNotNullParameter(onClick, "onClick");
        Composer $composer2 = $composer.startRestartGroup(865197574);
        // 6 sets the first group's bits regardless of the modifier, so only onClick's 32/16 pair
        // and bit 0 decide skipping. Mask 19 equals 18 exactly when onClick reads unchanged and
        // bit 0 is clear.
        $dirty = $changed | 6 | ($composer2.changedInstance(onClick) ? 32 : 16);
        if (($dirty & 19) == 18 && $composer2.getSkipping()) {
            $composer2.skipToGroupEnd();
        } else {
            // Whenever the body runs, modifier is replaced with Modifier.Companion, and that is
            // the value the restart callback captures. On a skipped pass, the caller's modifier is
            // passed on instead.
            modifier = androidx.compose.ui.Modifier.Companion;
            PaddingValues contentPadding = ComposeBridge.paddingValues(24, 24, 24, 24);
            // The round button holds its 24 dp icon inside the 24 dp padding.
            float buttonSize = 72f;
            androidx.compose.ui.Modifier modifierA = ComposeBridge.size(modifier, buttonSize, buttonSize);
            ComposeBridge.shapedTextButton(onClick, modifierA, RoundedCornerShapeKt.getCircleShape(), contentPadding, (Function2) ComposableLambdas.iconLambda, $composer2, ($dirty >> 3 & 14) | 24576);
        }
        ScopeUpdateScope scopeUpdateScopeX = $composer2.endRestartGroup();
        if (scopeUpdateScopeX != null) {
            scopeUpdateScopeX.updateScope(new IconButtonRestart($changed, modifier, onClick));
        }
    }
}
