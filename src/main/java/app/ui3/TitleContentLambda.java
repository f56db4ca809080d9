package app.ui3;

import androidx.compose.ui.Modifier;
import androidx.compose.ui.graphics.GraphicsLayerModifierKt;
import app.parse.TextStyle;
import app.ui.compose.LocalTheme;
import app.ui.compose.TextKt;
import app.ui.compose.Theme;
import functions.Function1;
import functions.Function2;
import graphics.Colors;
import lang.Unit;
import runtime.Composer;
import runtime.MutableState;

/**
 * Renders the text in body style and content color. Its alpha is driven by the dimmed state
 * through DimLayerLambda.
 */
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
        if ((((Number) obj2).intValue() & 3) == 2 && composer.getSkipping()) {
            composer.skipToGroupEnd();
        } else {
            long j = Colors.contentColor;
            Modifier.Companion companion = Modifier.Companion.$$INSTANCE;
            composer.startReplaceGroup(-2106099209);
            MutableState dimmed = this.$dimmed;
            // The layer block is rebuilt only when a different state object arrives. A change to
            // its value needs no rebuild, because DimLayerLambda reads the value each time it
            // runs.
            boolean changed = composer.changed(dimmed);
            Object remembered = composer.rememberedValue();
            if (changed || remembered == Composer.Companion.Empty) {
                remembered = new DimLayerLambda(dimmed);
                composer.updateRememberedValue(remembered);
            }
            Function1 layerBlock = (Function1) remembered;
            composer.endReplaceGroup();
            Modifier layerModifier = GraphicsLayerModifierKt.graphicsLayer(companion, layerBlock);
            TextStyle textStyle = ((Theme) composer.consume(LocalTheme.current)).bodyText;
            // No color or size is overridden here; the theme's bodyText style and
            // Colors.contentColor decide the look.
            TextKt.Text(this.$text, layerModifier, j, 0L, null, 0L, null, 0L, 0, false, 0, 0, null, textStyle, composer, 384, 0, 65528);
        }
        return Unit.INSTANCE;
    }
}
