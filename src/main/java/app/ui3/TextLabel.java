package app.ui3;

import T.W3_2;
import T.f4_2;
import T.g4_2;

import androidx.compose.runtime.Composer;

import kotlin.Unit;
import kotlin.jvm.functions.Function2;

/**
 * Content lambda drawing text in a fixed colour. Note that the constructor takes the colour first
 * and the text second.
 */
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
        // Skips only on a non-forced pass where the inputs are unchanged and the composer allows
        // skipping.
        if ((num.intValue() & 3) == 2 && composer2.getSkipping()) {
            composer2.skipToGroupEnd();
        } else {
            // The style is read from the typography local on each pass, so it follows theme
            // changes.
            T0.F_2 style = ((f4_2) composer2.consume(g4_2.b)).i;
            W3_2.b(this.$text, null, this.$color, 0L, null, 0L, null, 0L, 0, false, 0, 0, null, style, composer2, 0, 0,
                    65530);
        }
        return Unit.INSTANCE;
    }
}
