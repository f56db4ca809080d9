/*
 * Draws the overlay inside a Card's box. A centred 32-size circle is filled with the theme primary
 * color at 70% alpha, and a centred 40-size icon tinted with the on-primary color sits over it.
 * The icon is larger than the circle it sits on. Drawing is skipped when the composer reports that
 * the box scope has not changed.
 */
package app.saved;

import androidx.compose.foundation.layout.BoxKt;
import androidx.compose.foundation.layout.BoxScope;
import androidx.compose.foundation.shape.RoundedCornerShapeKt;
import androidx.compose.ui.Alignment;
import androidx.compose.ui.draw.ClipKt;
import androidx.compose.ui.graphics.RectangleShapeKt;
import androidx.compose.ui.res.PainterResources_androidKt;
import compose.bridge.ComposeBridge;
import kotlin.Unit;
import kotlin.jvm.internal.Intrinsics;
import androidx.compose.runtime.Composer;
import androidx.compose.ui.Modifier;
import kotlin.jvm.functions.Function3;

public final class CardContent implements Function3 {
    public static final CardContent INSTANCE = new CardContent();

    @Override
    public final Object invoke(Object obj, Object obj2, Object obj3) {
        BoxScope boxScope = (BoxScope) obj;
        Composer composer = (Composer) obj2;
        int changed = ((Number) obj3).intValue();
        Intrinsics.checkNotNullParameter(boxScope, "$this$Card");
        // If the caller left the scope's change bits (mask 6) unset, the composer is asked whether
        // boxScope changed. It records 4 if so and 2 if not, and the skip test reads those bits.
        changed = (changed & 6) == 0
                ? changed | (composer.changed(boxScope) ? 4 : 2)
                : changed;
        // The masked value equals 18 only when bit 1 is clear, bit 16 is set and the scope slot
        // reads 2 (unchanged).
        if ((changed & 19) == 18 && composer.getSkipping()) {
            composer.skipToGroupEnd();
        } else {
            Modifier.Companion companion = Modifier.Companion;
            Modifier modifier = ClipKt.clip(ComposeBridge.size(companion, 32), RoundedCornerShapeKt.getCircleShape());
            modifier = ComposeBridge.background(modifier,
                    ComposeBridge.copyColor(ComposeBridge.primaryColor(composer, 0), 0.7F), RectangleShapeKt.getRectangleShape());
            Alignment center = Alignment.Companion.getCenter();
            // The Box is emitted before the Icon, so the icon paints on top of the circle.
            BoxKt.Box(boxScope.align(modifier, center), composer, 0);
            modifier = boxScope.align(companion, center).then(ComposeBridge.size(companion, 40));
            ComposeBridge.Icon(PainterResources_androidKt.painterResource(2131231247, composer, 0), null, modifier,
                    ComposeBridge.onPrimaryColor(composer, 0), composer, 48);
        }
        return Unit.INSTANCE;
    }
}
