/*
 * Wraps a button's content so that a recomposition can skip it.
 */
package app.ui3;

import androidx.compose.runtime.Composer;

import kotlin.Unit;
import kotlin.jvm.functions.Function2;

/** The label inside an ActionButton: the button's content, in the text style set around it. */
public final class ButtonLabelLambda implements Function2<Composer, Integer, Unit> {
    private final Function2 content;

    public ButtonLabelLambda(Function2 content) {
        this.content = content;
    }

    @Override
    public Unit invoke(Composer composer, Integer changed) {
        // Skips only when the low two bits of changed equal 2 and the composer allows skipping;
        // values 0, 1 or 3 always draw. The content always gets 0 as its flags.
        if ((changed & 3) != 2 || !composer.getSkipping()) {
            content.invoke(composer, 0);
        } else {
            composer.skipToGroupEnd();
        }
        return Unit.INSTANCE;
    }
}
