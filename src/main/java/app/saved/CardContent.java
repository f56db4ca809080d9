package app.saved;

import alignment.Alignment;
import alignment.BiasAlignment;
import colors.ContentColors;
import draw.ClipModifiers;
import graphics.Colors;
import graphics.DefaultShapes;
import internal.Intrinsics;
import layout.BoxScope;
import layout.Boxes;
import app.ui.compose.ColorScheme;
import material.ColorSchemes;
import material.IconComposables;
import resources.PainterResources;
import runtime.CompositionLocal;
import shapes.RoundShapes;
import stdlib.Unit;
import androidx.compose.runtime.Composer;
import androidx.compose.ui.Modifier;
import kotlin.jvm.functions.Function3;

/**
 * Card overlay: a tinted circle with an icon drawn over it, both centred in the card's box.
 */
public final class CardContent implements Function3 {
    public static final CardContent INSTANCE = new CardContent();

    @Override
    public final Object invoke(Object obj, Object obj2, Object obj3) {
        BoxScope boxScope = (BoxScope) obj;
        Composer composer = (Composer) obj2;
        int changed = ((Number) obj3).intValue();
        Intrinsics.checkNotNullParameter(boxScope, "$this$Card");
        // The scope's code is 4 when it changed and 2 when it did not. The result 18 under mask 19
        // lets the content skip.
        changed = (changed & 6) == 0
                ? changed | (composer.changed(boxScope) ? 4 : 2)
                : changed;
        if ((changed & 19) == 18 && composer.getSkipping()) {
            composer.skipToGroupEnd();
        } else {
            Modifier.a_2 companion = Modifier.Companion;
            // The circle clip comes before the color, so the color stays within the circle.
            Modifier modifier = ClipModifiers.clip(androidx.compose.foundation.layout.i_2.l(companion, 32), RoundShapes.CIRCLE);
            CompositionLocal localColorScheme = ColorSchemes.LocalColorScheme;
            modifier = androidx.compose.foundation.a_2.b(modifier,
                    Colors.withAlpha(((ColorScheme) composer.consume(localColorScheme)).getPrimary(), 0.7F), DefaultShapes.RECTANGLE);
            BiasAlignment center = Alignment.Companion.Center;
            // The backing box is emitted before the icon, so the icon sits on top of it.
            Boxes.box(boxScope.align(modifier, center), composer, 0);
            modifier = boxScope.align(companion, center).g(androidx.compose.foundation.layout.i_2.l(companion, 40));
            // The icon's color comes from the same color scheme, so it follows that scheme when it
            // changes.
            IconComposables.iconPainter(PainterResources.painterResource(2131231247, 0, composer), null, modifier,
                    ContentColors.contentColor((ColorScheme) composer.consume(localColorScheme), composer), composer, 48, 0);
        }
        return Unit.INSTANCE;
    }
}
