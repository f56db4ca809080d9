package app.player;

import runtime.Composer;

import functions.Function3;

import material.IconKt;

import resources.PainterResources;

import foundationlayout.RowScope;

import graphics.Colors;

import androidx.compose.foundation.layout.SizeKt;

import androidx.compose.ui.Modifier;

import stdlib.Unit;

import jvm.Intrinsics;

public final class TextButtonContent implements Function3 {
    public static final TextButtonContent INSTANCE = new TextButtonContent();

    @Override
    public final Object invoke(Object obj, Object obj2, Object obj3) {
        RowScope textButtonScope = (RowScope) obj;
        Composer composer = (Composer) obj2;
        int intValue = ((Number) obj3).intValue();
        Intrinsics.checkNotNullParameter(textButtonScope, "$this$TextButton");
        // Under mask 0x11, a value of 16 means nothing changed; only then may the composer skip.
        // Otherwise it draws a 64-unit square tinted icon.
        if ((intValue & 0x11) != 16 || !composer.getSkipping()) {
            Modifier iconModifier = SizeKt.size(Modifier.Companion.INSTANCE, 64);
            IconKt.PainterIcon(PainterResources.painterResource(2131231260, 0, composer), null, iconModifier, Colors.ICON_TINT, composer, 3504, 0);
        } else {
            composer.skipToGroupEnd();
        }
        return Unit.INSTANCE;
    }
}
