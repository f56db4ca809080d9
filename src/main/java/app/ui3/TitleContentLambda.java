/*
 * Composable body that shows a text through ComposeBridge.cardText in the body1 style of the
 * current material Typography. The text sits inside a graphics layer whose alpha follows a dimmed
 * state through DimLayerLambda.
 */
package app.ui3;

import androidx.compose.ui.Modifier;
import androidx.compose.ui.graphics.GraphicsLayerModifierKt;
import androidx.compose.material.Typography;
import androidx.compose.material.TypographyKt;
import androidx.compose.runtime.Composer;
import androidx.compose.runtime.MutableState;
import androidx.compose.ui.text.TextStyle;
import compose.bridge.ComposeBridge;
import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function2;

public final class TitleContentLambda implements Function2 {
    public final MutableState $dimmed;
    public final String $text;

    public TitleContentLambda(MutableState state, String str) {
        this.$dimmed = state;
        this.$text = str;
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {
        Composer composer = (Composer) obj;
        // Nothing is emitted when the low two changed bits equal 2 and the composer may skip; the
        // text stays as previously drawn.
        if ((((Number) obj2).intValue() & 3) == 2 && composer.getSkipping()) {
            composer.skipToGroupEnd();
        } else {
            long j = ComposeBridge.unspecifiedColor();
            Modifier.Companion companion = Modifier.Companion;
            composer.startReplaceGroup(-2106099209);
            MutableState dimmed = this.$dimmed;
            // The layer block is remembered and rebuilt only when a different state object is
            // passed. Toggling the state's value reuses the block, which reads the value each time
            // it is invoked.
            boolean changed = composer.changed(dimmed);
            Object remembered = composer.rememberedValue();
            if (changed || remembered == Composer.Companion.getEmpty()) {
                remembered = new DimLayerLambda(dimmed);
                composer.updateRememberedValue(remembered);
            }
            Function1 layerBlock = (Function1) remembered;
            composer.endReplaceGroup();
            Modifier layerModifier = GraphicsLayerModifierKt.graphicsLayer(companion, layerBlock);
            // The style comes from the Typography composition local, so a theme change in an
            // enclosing scope changes this text's style.
            TextStyle textStyle = ((Typography) composer.consume(TypographyKt.getLocalTypography())).getBody1();
            ComposeBridge.cardText(this.$text, layerModifier, j, Integer.MAX_VALUE, textStyle, composer, 384);
        }
        return Unit.INSTANCE;
    }
}
