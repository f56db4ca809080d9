/*
 * Content lambda that draws one fixed string through ComposeBridge.textWithLayout and hands each
 * text layout result to the captured callback.
 */
package app.saved;

import kotlin.Unit;
import androidx.compose.ui.text.TextLayoutResult;
import compose.bridge.ComposeBridge;
import androidx.compose.runtime.Composer;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function2;

public final class LabelTextContent implements Function2 {
    public final String text;
    public final Function1<TextLayoutResult, Unit> onTextLayout;

    public LabelTextContent(String text, Function1<? super TextLayoutResult, Unit> onTextLayout) {
        this.text = text;
        this.onTextLayout = (Function1<TextLayoutResult, Unit>) onTextLayout;
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {
        Composer composer = (Composer) obj;
        // When the low two flag bits are exactly 2 (for example flags 6, since 6 & 3 = 2) and the
        // composer allows skipping, the previous text is kept. Any other value draws the text
        // again.
        if ((((Number) obj2).intValue() & 3) == 2 && composer.getSkipping()) {
            composer.skipToGroupEnd();
        } else {
            ComposeBridge.textWithLayout(this.text, this.onTextLayout, composer, 0);
        }
        return Unit.INSTANCE;
    }
}
