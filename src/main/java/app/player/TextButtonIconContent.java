/*
 * Shared content for a text button that draws one fixed drawable as a white 32 dp icon. instance
 * is the single object, and TextButtonLambdas wraps it.
 */
package app.player;


import androidx.compose.foundation.layout.RowScope;
import androidx.compose.runtime.Composer;
import androidx.compose.ui.res.PainterResources_androidKt;

import compose.bridge.ComposeBridge;

import kotlin.Unit;
import kotlin.jvm.functions.Function3;
import kotlin.jvm.internal.Intrinsics;

public final class TextButtonIconContent implements Function3 {
    public static final TextButtonIconContent instance = new TextButtonIconContent();

    @Override
    public final Object invoke(Object $this$TextButton, Object $composer, Object it) {
        RowScope $this$TextButton2 = (RowScope) $this$TextButton;
        Composer $composer2 = (Composer) $composer;
        // The third argument carries this content call's changed flags, boxed as a Number.
        int $changed = ((Number) it).intValue();
        Intrinsics.checkNotNullParameter($this$TextButton2, "$this$TextButton");
        // 17 covers bits 0 and 4. The body is skipped only when bit 4 is set, bit 0 is clear and
        // getSkipping() returns true.
        if (($changed & 17) == 16 && $composer2.getSkipping()) {
            $composer2.skipToGroupEnd();
        } else {
            androidx.compose.ui.Modifier modifier = ComposeBridge.size(androidx.compose.ui.Modifier.Companion, 32);
            // The drawable id is fixed and no content description is given, so every button using
            // this content shows the same unlabeled icon.
            ComposeBridge.playerIcon(PainterResources_androidKt.painterResource(2131231261, $composer2, 0), null, modifier, ComposeBridge.colorWhite(), $composer2, 3504);
        }
        return Unit.INSTANCE;
    }
}
