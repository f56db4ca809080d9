package app.player;

import runtime.Composer;

import functions.Function2;

import material.IconKt;

import icons.IconVectors;

import graphics.Colors;

import stdlib.Unit;

public final class IconContent implements Function2 {
    public static final IconContent INSTANCE = new IconContent();

    @Override
    public final Object invoke(Object obj, Object obj2) {
        Composer composer = (Composer) obj;
        // Bits 0 and 1 equal to 2 mean nothing changed; only then may the composer skip drawing
        // this icon.
        if ((((Number) obj2).intValue() & 3) != 2 || !composer.getSkipping()) {
            IconKt.VectorIcon(IconVectors.defaultIcon(), null, null, Colors.ICON_TINT, composer, 3120, 4);
        } else {
            composer.skipToGroupEnd();
        }
        return Unit.INSTANCE;
    }
}
