/*
 * Provides row content for a TextButton that draws a white player icon from a drawable resource,
 * sized to 64 through the size modifier.
 */
package app.player;

import androidx.compose.foundation.layout.RowScope;
import androidx.compose.runtime.Composer;
import androidx.compose.ui.Modifier;
import androidx.compose.ui.res.PainterResources_androidKt;

import compose.bridge.ComposeBridge;

import kotlin.Unit;
import kotlin.jvm.functions.Function3;
import kotlin.jvm.internal.Intrinsics;

public final class TextButtonContent implements Function3 {
    public static final TextButtonContent INSTANCE = new TextButtonContent();

    @Override
    public final Object invoke(Object obj, Object obj2, Object obj3) {
        RowScope textButtonScope = (RowScope) obj;
        Composer composer = (Composer) obj2;
        int intValue = ((Number) obj3).intValue();
        Intrinsics.checkNotNullParameter(textButtonScope, "$this$TextButton");
        // The changed flags are masked with 0x11, and the body skips only when the result is 16
        // and the composer may skip. For example, flags 0x10 with skipping allowed skip, while
        // 0x11 draws, because bit 0x01 forces the body to run.
        if ((intValue & 0x11) != 16 || !composer.getSkipping()) {
            Modifier iconModifier = ComposeBridge.size(Modifier.Companion, 64);
            ComposeBridge.playerIcon(PainterResources_androidKt.painterResource(2131231260, composer, 0), null, iconModifier, ComposeBridge.colorWhite(), composer, 3504);
        } else {
            composer.skipToGroupEnd();
        }
        return Unit.INSTANCE;
    }
}
