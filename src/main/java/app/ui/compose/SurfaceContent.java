package app.ui.compose;

import compose.ComposeHelpers;
import core.Unit;
import foundation.ItemState;
import foundation.Placement;
import functions.Function2;
import graphics.Timestamp;
import internal.Lambda;
import runtime.Composer;
import runtime.ProvidableLocal;
import runtime.ProvidedValue;
import runtime.Providers;
import worker.ColorMath;

public final class SurfaceContent extends Lambda implements Function2 {
    public final ItemState itemState;
    public final Placement placement;
    public final compose.Styles colors;

    public SurfaceContent(ItemState itemState, Placement placement, compose.Styles colors) {
        this.itemState = itemState;
        this.placement = placement;
        this.colors = colors;
        super(2);
    }

    @Override
    public final Object invoke(Object composerArg, Object changed) {
        Composer composer = (Composer)composerArg;
        if ((((Number)changed).intValue() & 3) == 2 && composer.canSkip()) {
            composer.skipToGroupEnd();
        } else {
            ProvidableLocal contentAlpha = ContentAlpha.local;

            long specialValue = ((Timestamp)composer.consume(ContentColor.local)).value;
            // True when the content color is light on a light theme or dark on a dark theme, split
            // at luminance 0.5.
            boolean boolValue = ((ColorScheme)composer.consume(ThemeColors.local)).isLight()
                    ? ColorMath.luminance(specialValue) > 0.5
                    : ColorMath.luminance(specialValue) < 0.5;
            float highAlpha = 0.74F;
            float lowAlpha = 0.6F;

            // Alpha is 0.74 when that holds, else 0.6, and applies to everything composed inside.
            ProvidedValue alphaBasedOn = contentAlpha.provides(
                boolValue ? highAlpha : lowAlpha
            );
            compose.Styles styles = this.colors;
            ItemState mediaItem = this.itemState;

            // The fixed key keeps the wrapped FillBoxContent lambda stable across recompositions,
            // so its state is kept.
            Providers.provide(
                alphaBasedOn,
                ComposeHelpers.composableLambda(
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
