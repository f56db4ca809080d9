package app.player.screen;

import icons.EmptyIcons;

import material.IconKt;

import runtime.Composer;

import base.Unit;
import functions.Function2;

/**
 * Shared composable that shows the empty icon with a null second argument.
 */
public final class PlayerEmptyIcon implements Function2 {

    public static final PlayerEmptyIcon INSTANCE = new PlayerEmptyIcon();

    @Override
    public final Object invoke(Object obj, Object obj2) {
        Composer composer = (Composer) obj;
        if ((((Number) obj2).intValue() & 3) != 2 || !composer.skipping()) {
            // The icon is emitted unless the low mask bits equal 2 and the composer can skip this
            // group.
            IconKt.Icon(EmptyIcons.emptyIcon(), null, null, 0L, composer, 48, 12);
        } else {
            composer.skipToGroupEnd();
        }
        return Unit.INSTANCE;
    }
}
