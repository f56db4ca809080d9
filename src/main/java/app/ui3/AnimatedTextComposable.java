/*
 * Composable lambda that draws one line of text through ComposeBridge.cardText inside a graphics
 * layer whose alpha and scale come from the two captured floats. The layer block is an
 * AlphaScaleLayer remembered in a replace group. It is rebuilt only when either float changes, so
 * unchanged values reuse the same block across recompositions.
 */
package app.ui3;

import androidx.compose.runtime.Composer;
import androidx.compose.ui.Modifier;
import androidx.compose.ui.graphics.GraphicsLayerModifierKt;
import androidx.compose.ui.text.TextStyle;
import compose.bridge.ComposeBridge;
import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function2;

public final class AnimatedTextComposable implements Function2 {
    public final float startScale;
    public final float endScale;
    public final String text;

    public AnimatedTextComposable(float f, float f2, String str) {
        this.startScale = f;
        this.endScale = f2;
        this.text = str;
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {
        Composer composer = (Composer) obj;
        // Bit 1 set with bit 0 clear means nothing changed and no restart was forced, so the whole
        // body may be skipped while the composer is skipping.
        if ((((Number) obj2).intValue() & 3) == 2 && composer.getSkipping()) {
            composer.skipToGroupEnd();
        } else {
            Modifier.Companion companion = Modifier.Companion;
            composer.startReplaceGroup(1153842371);
            float scalePressState = this.startScale;
            boolean h = composer.changed(scalePressState);
            float f2 = this.endScale;
            boolean g = h | composer.changed(f2);
            Object next = composer.rememberedValue();
            if (g || next == Composer.Companion.getEmpty()) {
                // The first float becomes the layer's alpha and the second its scale. For example,
                // (0.1, 1.2) gives alpha 0.2 after the floor and 120% size.
                next = new AlphaScaleLayer(scalePressState, f2);
                composer.updateRememberedValue(next);
            }
            Function1 changeListener = (Function1) next;
            composer.endReplaceGroup();
            Modifier motionLayout = GraphicsLayerModifierKt.graphicsLayer(companion, changeListener);
            // One line, ended with an ellipsis, in the text style around it.
            TextStyle style = (TextStyle) composer.consume(androidx.compose.material3.TextKt.getLocalTextStyle());
            ComposeBridge.cardText(this.text, motionLayout, ComposeBridge.unspecifiedColor(), 1, style, composer, 0);
        }
        return Unit.INSTANCE;
    }
}
