package app.player;

import T.W3_2;
import T.f4_2;
import T.g4_2;
import T.q1_2;

import androidx.compose.foundation.layout.RowScope;
import androidx.compose.ui.graphics.painter.Painter;
import androidx.compose.ui.text.TextStyle;

import kotlin.Unit;
import kotlin.jvm.functions.Function3;
import kotlin.jvm.internal.Intrinsics;

/**
 * Draws the icon and then the text label inside a TextButton row. Both values are fixed at
 * construction.
 */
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
        Z.i_2 $composer2 = (Z.i_2) $composer;
        int $changed = ((Number) it).intValue();
        Intrinsics.checkNotNullParameter($this$TextButton2, "$this$TextButton");
        // Skipped only when bit 4 of $changed is set, bit 0 is clear and t() is true. Otherwise
        // the content is emitted again.
        if (($changed & 17) == 16 && $composer2.t()) {
            $composer2.y();
        } else {
            q1_2.a(this.icon, null, null, 0L, $composer2, 48, 12);
            // Emitted between the icon and the text, with 8 passed as a float.
            B.C0_2.a($composer2, androidx.compose.foundation.layout.i_2.p(androidx.compose.ui.Modifier.Companion, (float) 8));
            TextStyle labelStyle = ((f4_2) $composer2.e(g4_2.b)).l;
            W3_2.b(this.text, null, 0L, 0L, null, 0L, null, 0L, 0, false, 0, 0, null, labelStyle, $composer2, 0, 0, 65534);
        }
        return Unit.INSTANCE;
    }
}
