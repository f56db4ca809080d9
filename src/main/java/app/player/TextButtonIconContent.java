package app.player;

import T.q1_2;

import androidx.compose.foundation.layout.RowScope;

import kotlin.Unit;
import kotlin.jvm.functions.Function3;
import kotlin.jvm.internal.Intrinsics;

/**
 * Stateless icon content. Use the shared instance rather than creating new ones.
 */
public final class TextButtonIconContent implements Function3 {
    public static final TextButtonIconContent instance = new TextButtonIconContent();

    @Override
    public final Object invoke(Object $this$TextButton, Object $composer, Object it) {
        RowScope $this$TextButton2 = (RowScope) $this$TextButton;
        Z.i_2 $composer2 = (Z.i_2) $composer;
        int $changed = ((Number) it).intValue();
        Intrinsics.checkNotNullParameter($this$TextButton2, "$this$TextButton");
        // 17 covers bits 0 and 4. The body is skipped only when bit 4 is set, bit 0 is clear and
        // t() returns true.
        if (($changed & 17) == 16 && $composer2.t()) {
            $composer2.y();
        } else {
            androidx.compose.ui.Modifier modifier = androidx.compose.foundation.layout.i_2.l(androidx.compose.ui.Modifier.Companion, 32);
            q1_2.a(P0.d_2.a(2131231261, 0, $composer2), null, modifier, s0.C_2.d, $composer2, 3504, 0);
        }
        return Unit.INSTANCE;
    }
}
