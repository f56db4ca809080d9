/*
 * Composable content lambda that shows one captured string through ComposableLambdas.textContent.
 */
package app.ui3;

import androidx.compose.runtime.Composer;

import kotlin.Unit;
import kotlin.jvm.functions.Function2;

public final class TextContent implements Function2<Composer, Integer, Unit> {
    public final String $text;

    public TextContent(String str) {
        this.$text = str;
    }

    @Override
    public final Unit invoke(Composer composer, Integer num) {
        Composer composer2 = composer;
        // Low bits equal to 2 mean unchanged and not forced; only then, and only if the composer
        // allows it, is the body skipped.
        if ((num.intValue() & 3) == 2 && composer2.getSkipping()) {
            composer2.skipToGroupEnd();
        } else {
            ComposableLambdas.textContent.invoke(this.$text, composer2, 48);
        }
        return Unit.INSTANCE;
    }
}
