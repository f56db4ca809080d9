/*
 * Composable content lambda that draws one captured icon through ComposableLambdas.iconContent.
 */
package app.ui3;

import androidx.compose.runtime.Composer;
import androidx.compose.ui.graphics.painter.Painter;

import kotlin.Unit;
import kotlin.jvm.functions.Function2;

public final class SubtitleContent implements Function2<Composer, Integer, Unit> {
    public final Painter $icon;

    public SubtitleContent(Painter icon) {
        this.$icon = icon;
    }

    @Override
    public final Unit invoke(Composer composer, Integer num) {
        Composer composer2 = composer;
        // Skips when the low two flag bits equal 2 (unchanged, not forced) and the composer allows
        // skipping; otherwise it draws the icon again.
        if ((num.intValue() & 3) == 2 && composer2.getSkipping()) {
            composer2.skipToGroupEnd();
        } else {
            ComposableLambdas.iconContent.invoke(this.$icon, composer2, 48);
        }
        return Unit.INSTANCE;
    }
}
