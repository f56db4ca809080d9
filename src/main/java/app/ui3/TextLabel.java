/*
 * Composable content lambda that draws one captured string in one captured color, using the
 * current theme's body1 style.
 */
package app.ui3;

import androidx.compose.material.Typography;
import androidx.compose.material.TypographyKt;
import androidx.compose.runtime.Composer;
import androidx.compose.ui.Modifier;
import androidx.compose.ui.text.TextStyle;
import compose.bridge.ComposeBridge;

import kotlin.Unit;
import kotlin.jvm.functions.Function2;

public final class TextLabel implements Function2<Composer, Integer, Unit> {
    public final String $text;
    public final long $color;

    public TextLabel(long color, String text) {
        this.$text = text;
        this.$color = color;
    }

    @Override
    public final Unit invoke(Composer composer, Integer num) {
        Composer composer2 = composer;
        // Skips only when the flags report unchanged and not forced, and the composer allows
        // skipping.
        if ((num.intValue() & 3) == 2 && composer2.getSkipping()) {
            composer2.skipToGroupEnd();
        } else {
            // The style is read from LocalTypography on every run, so a theme change restyles the
            // label while the text and color stay as captured.
            TextStyle style = ((Typography) composer2.consume(TypographyKt.getLocalTypography())).getBody1();
            ComposeBridge.styledText(this.$text, Modifier.Companion, this.$color, false, style, composer2, 0);
        }
        return Unit.INSTANCE;
    }
}
