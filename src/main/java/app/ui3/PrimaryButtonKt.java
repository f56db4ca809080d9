/*
 * Wraps Material's Button as a pill-shaped primary button and fills its defaults from the defaults
 * mask before the call. When the colors default applies, the colors come from LocalColors. The
 * restart lambda keeps the raw arguments and the mask, so every re-run works out the defaults
 * again.
 */
package app.ui3;

import androidx.compose.foundation.layout.PaddingValues;
import androidx.compose.foundation.shape.RoundedCornerShapeKt;
import androidx.compose.material.ButtonColors;
import androidx.compose.material.ButtonDefaults;
import androidx.compose.material.ButtonKt;
import androidx.compose.material.Colors;
import androidx.compose.material.ColorsKt;
import androidx.compose.runtime.Composer;
import androidx.compose.runtime.ScopeUpdateScope;
import androidx.compose.ui.Modifier;

import compose.bridge.ComposeBridge;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function3;
import kotlin.jvm.internal.Intrinsics;

/**
 * Holds only the static composable; the private constructor prevents instances.
 */
public final class PrimaryButtonKt {
    private PrimaryButtonKt() {
    }

    /**
     * The main action's button: a rounded button in the theme's primary color (ActionButton's
     * Primary look) around content. Bits of defaults: 1 modifier, 2 colors, 3 content padding, 4
     * enabled (true).
     */
    public static final void PrimaryButton(Function0<Unit> onClick, Modifier modifier, ButtonColors colors, PaddingValues contentPadding,
            boolean enabled, Function3 content, Composer composer, int changed, int defaults) {
        Intrinsics.checkNotNullParameter(onClick, "onClick");
        Intrinsics.checkNotNullParameter(content, "content");
        Composer restartComposer = composer.startRestartGroup(-1130934227);
        Modifier actualModifier = (defaults & 2) != 0 ? Modifier.Companion : modifier;
        ButtonColors actualColors = colors;
        if ((defaults & 4) != 0) {
            // The theme is read only when colors are defaulted, so a caller's own colors never
            // consume LocalColors.
            Colors themeColors = (Colors) restartComposer.consume(ColorsKt.getLocalColors());
            actualColors = ComposeBridge.buttonColors(themeColors.getPrimary(), theme.ThemeColors.onSurface(themeColors, restartComposer), restartComposer, 0);
        }
        PaddingValues actualPadding = (defaults & 8) != 0 ? ButtonDefaults.INSTANCE.getContentPadding() : contentPadding;
        // With the enabled default bit set the button is enabled whatever enabled holds; otherwise
        // the argument decides.
        boolean actualEnabled = (defaults & 16) != 0 || enabled;
        // RoundedCornerShape(50) rounds each corner by half the shorter side, which gives pill
        // ends. changed & 14 passes on only onClick's bits.
        ButtonKt.Button(onClick, actualModifier, actualEnabled, null, null, RoundedCornerShapeKt.RoundedCornerShape(50), null,
                actualColors, actualPadding, content, restartComposer, changed & 14, 88);
        ScopeUpdateScope scope = restartComposer.endRestartGroup();
        if (scope != null) {
            // The modifier, colors and padding go back as they were given, with the same mask, so
            // the next run fills the defaults again.
            scope.updateScope(new ErrorRetryLambda(onClick, modifier, colors, contentPadding, enabled, content, changed, defaults));
        }
    }
}
