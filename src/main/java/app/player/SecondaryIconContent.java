package app.player;

import runtime.Composer;

import functions.Function2;

import material.IconKt;

import resources.PainterResources;

import graphics.Colors;

import stdlib.Unit;

public final class SecondaryIconContent implements Function2 {
    public static final SecondaryIconContent INSTANCE = new SecondaryIconContent();

    @Override
    public final Object invoke(Object obj, Object obj2) {
        Composer composer = (Composer) obj;
        // Bits 0 and 1 equal to 2 mean nothing changed; only then may the composer skip drawing
        // this tinted icon.
        if ((((Number) obj2).intValue() & 3) != 2 || !composer.getSkipping()) {
            IconKt.PainterIcon(PainterResources.painterResource(2131231108, 0, composer), null, null, Colors.ICON_TINT, composer, 3120, 4);
        } else {
            composer.skipToGroupEnd();
        }
        return Unit.INSTANCE;
    }
}
