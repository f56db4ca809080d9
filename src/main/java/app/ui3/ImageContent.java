/*
 * Draws the painter given at construction as a 200-size icon tinted with the current Material
 * primary color, with no content description.
 */
package app.ui3;

import androidx.compose.material.Colors;
import androidx.compose.material.ColorsKt;
import androidx.compose.runtime.Composer;
import androidx.compose.ui.Modifier;
import compose.bridge.ComposeBridge;
import kotlin.Unit;
import kotlin.jvm.functions.Function2;

public final class ImageContent implements Function2 {
    public final androidx.compose.ui.graphics.painter.Painter painter;

    public ImageContent(androidx.compose.ui.graphics.painter.Painter painter) {
        this.painter = painter;
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {
        Composer composer = (Composer) obj;
        if ((((Number) obj2).intValue() & 3) != 2 || !composer.getSkipping()) {
            Modifier imageModifier = ComposeBridge.size(Modifier.Companion, 200);
            // The primary color is read from LocalColors on every pass that draws, so a theme
            // change reaches the tint on the next recomposition.
            long tint = ((Colors) composer.consume(ColorsKt.getLocalColors())).getPrimary();
            ComposeBridge.Icon(this.painter, null, imageModifier, tint, composer, 48);
        } else {
            composer.skipToGroupEnd();
        }
        return Unit.INSTANCE;
    }
}
