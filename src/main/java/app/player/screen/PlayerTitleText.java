package app.player.screen;

import layout.StringResources;

import material.TextKt;

import runtime.Composer;

import base.Unit;
import functions.Function2;

/**
 * Shared composable content that shows a fixed title string.
 */
public final class PlayerTitleText implements Function2 {

    public static final PlayerTitleText INSTANCE = new PlayerTitleText();

    @Override
    public final Object invoke(Object obj, Object obj2) {
        Composer composer = (Composer) obj;
        // The text is emitted unless the low two bits of the mask equal 2 and the composer allows
        // skipping.
        if ((((Number) obj2).intValue() & 3) != 2 || !composer.skipping()) {
            TextKt.Text(StringResources.stringResource(2131821311, composer), null, 0L, 0L, null, 0L, null, 0L, 0, false, 0, 0, null, null, composer, 0, 0, 131070);
        } else {
            composer.skipToGroupEnd();
        }
        return Unit.INSTANCE;
    }
}
