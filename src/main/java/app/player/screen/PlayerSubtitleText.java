package app.player.screen;

import layout.StringResources;

import app.ui.compose.ColorScheme;
import material.ColorSchemeLocal;
import material.TextKt;

import graphics.ContentColors;

import runtime.Composer;

import base.Unit;
import functions.Function2;

/**
 * Shared composable content that shows a fixed string in the on-surface colour of the current
 * scheme.
 */
public final class PlayerSubtitleText implements Function2 {

    public static final PlayerSubtitleText INSTANCE = new PlayerSubtitleText();

    @Override
    public final Object invoke(Object obj, Object obj2) {
        Composer composer = (Composer) obj;
        if ((((Number) obj2).intValue() & 3) != 2 || !composer.skipping()) {
            long onSurfaceColor = ContentColors.onSurfaceColor((ColorScheme) composer.consume(ColorSchemeLocal.current), composer);
            // The default mask is 131066 rather than 131070, 4 less. That clears bit 2, so the
            // colour argument is used instead of being defaulted.
            TextKt.Text(StringResources.stringResource(2131821743, composer), null, onSurfaceColor, 0L, null, 0L, null, 0L, 0, false, 0, 0, null, null, composer, 0, 0, 131066);
        } else {
            composer.skipToGroupEnd();
        }
        return Unit.INSTANCE;
    }
}
