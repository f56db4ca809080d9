/*
 * Picks between two alpha levels by comparing the content color's luminance with the theme's
 * lightness. It provides the chosen alpha and composes the row from FillBoxContent inside that
 * provider.
 */
package app.ui.compose;

import androidx.compose.foundation.layout.PaddingValues;
import androidx.compose.foundation.layout.WindowInsets;
import androidx.compose.material.Colors;
import androidx.compose.material.ColorsKt;
import androidx.compose.material.ContentAlphaKt;
import androidx.compose.material3.ContentColorKt;
import androidx.compose.runtime.Composer;
import androidx.compose.runtime.CompositionLocalKt;
import androidx.compose.runtime.ProvidableCompositionLocal;
import androidx.compose.runtime.ProvidedValue;
import compose.ComposeHelpers;
import compose.bridge.ComposeBridge;
import kotlin.Unit;
import kotlin.jvm.functions.Function2;
import kotlin.jvm.functions.Function3;
import kotlin.jvm.internal.Lambda;

/**
 * The app bar's surface content (ProgressComposables.progressBar): FillBoxContent's row under the
 * medium content alpha.
 */
public final class SurfaceContent extends Lambda implements Function2 {
    public final WindowInsets itemState;
    public final PaddingValues placement;
    public final Function3 colors;

    public SurfaceContent(WindowInsets itemState, PaddingValues placement, Function3 colors) {
        super(2);
        this.itemState = itemState;
        this.placement = placement;
        this.colors = colors;
    }

    @Override
    public final Object invoke(Object composerArg, Object changed) {
        Composer composer = (Composer)composerArg;
        // Uses the same skip test as FillBoxContent: when the low two bits of changed equal 2 and
        // the composer is skipping, the previous output stays in place.
        if ((((Number)changed).intValue() & 3) == 2 && composer.getSkipping()) {
            composer.skipToGroupEnd();
        } else {
            ProvidableCompositionLocal contentAlpha = ContentAlphaKt.getLocalContentAlpha();

            long specialValue = ComposeBridge.colorValue(composer.consume(ContentColorKt.getLocalContentColor()));
            // True when a light theme has content luminance above 0.5, or a dark theme has it
            // below 0.5; a luminance of exactly 0.5 gives false in both cases.
            boolean boolValue = ((Colors)composer.consume(ColorsKt.getLocalColors())).isLight()
                    ? ComposeBridge.luminance(specialValue) > 0.5
                    : ComposeBridge.luminance(specialValue) < 0.5;
            float highAlpha = 0.74F;
            float lowAlpha = 0.6F;

            // For example, a light theme with content luminance 0.8 gives 0.74 and with 0.3 gives
            // 0.6; a dark theme with 0.3 gives 0.74.
            ProvidedValue alphaBasedOn = contentAlpha.provides(
                boolValue ? highAlpha : lowAlpha
            );
            Function3 styles = this.colors;
            WindowInsets mediaItem = this.itemState;

            // The row lambda is wrapped as a composable lambda bound to this composer, so it runs
            // only inside the provider, under the chosen alpha.
            CompositionLocalKt.CompositionLocalProvider(
                alphaBasedOn,
                (Function2) ComposeHelpers.composableLambda(
                    600325466,
                    new FillBoxContent(
                        mediaItem,
                        placement,
                        styles
                    ),
                    composer
                ),
                composer,
                56
            );
        }

        return Unit.INSTANCE;
    }
}
