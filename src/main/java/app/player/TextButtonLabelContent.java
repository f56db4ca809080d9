/*
 * Content for ActionButton's TextButton: a default-tinted icon, an 8 dp spacer and the text in the
 * theme's caption style, placed in the button's row in that order.
 */
package app.player;

import androidx.compose.foundation.layout.RowScope;
import androidx.compose.foundation.layout.SpacerKt;
import androidx.compose.material.TextKt;
import androidx.compose.material.Typography;
import androidx.compose.material.TypographyKt;
import androidx.compose.runtime.Composer;
import androidx.compose.ui.graphics.painter.Painter;
import androidx.compose.ui.text.TextStyle;

import compose.bridge.ComposeBridge;

import kotlin.Unit;
import kotlin.jvm.functions.Function3;
import kotlin.jvm.internal.Intrinsics;

public final class TextButtonLabelContent implements Function3 {
    public final Painter icon;
    public final String text;

    public TextButtonLabelContent(Painter icon, String text) {
        this.icon = icon;
        this.text = text;
    }

    @Override
    public final Object invoke(Object $this$TextButton, Object $composer, Object it) {
        RowScope $this$TextButton2 = (RowScope) $this$TextButton;
        Composer $composer2 = (Composer) $composer;
        int $changed = ((Number) it).intValue();
        Intrinsics.checkNotNullParameter($this$TextButton2, "$this$TextButton");
        // Bit 4 set with bit 0 clear means the caller reports nothing changed. If skipping is also
        // allowed, the previous icon and label are kept.
        if (($changed & 17) == 16 && $composer2.getSkipping()) {
            $composer2.skipToGroupEnd();
        } else {
            ComposeBridge.defaultTintIcon(this.icon, null, $composer2, 48);
            SpacerKt.Spacer(ComposeBridge.width(androidx.compose.ui.Modifier.Companion, (float) 8), $composer2, 0);
            // The caption style is read from LocalTypography during composition, so the label
            // follows whatever Typography the enclosing theme provides.
            TextStyle labelStyle = ((Typography) $composer2.consume(TypographyKt.getLocalTypography())).getCaption();
            TextKt.Text(this.text, androidx.compose.ui.Modifier.Companion, labelStyle, $composer2, 0);
        }
        return Unit.INSTANCE;
    }
}
