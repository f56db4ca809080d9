/*
 * Shared composable lambda that renders a string resource as text in the theme's onSurface colour,
 * taken from LocalColors.
 */
package app.player.screen;

import androidx.compose.material.Colors;
import androidx.compose.material.ColorsKt;
import androidx.compose.runtime.Composer;
import androidx.compose.ui.res.StringResources_androidKt;

import compose.bridge.ComposeBridge;

import kotlin.Unit;
import kotlin.jvm.functions.Function2;

public final class PlayerSubtitleText implements Function2 {

    public static final PlayerSubtitleText INSTANCE = new PlayerSubtitleText();

    @Override
    public final Object invoke(Object obj, Object obj2) {
        Composer composer = (Composer) obj;
        // The text is redrawn unless the changed bits are exactly 2 and the composer is skipping.
        if ((((Number) obj2).intValue() & 3) != 2 || !composer.getSkipping()) {
            // The colour is read from the composition local during each composition, so a theme
            // change reaches the text.
            long onSurfaceColor = theme.ThemeColors.onSurface((Colors) composer.consume(ColorsKt.getLocalColors()), composer);
            ComposeBridge.Text(StringResources_androidKt.stringResource(2131821743, composer, 0), onSurfaceColor, null, composer, 0);
        } else {
            composer.skipToGroupEnd();
        }
        return Unit.INSTANCE;
    }
}
