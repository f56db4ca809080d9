/*
 * Draws the delete icon inside a Button's row content: the delete drawable at size 24, tinted
 * white, with no content description. INSTANCE is the one shared lambda, and invoke reuses the
 * earlier output when the composer reports that nothing changed.
 */
package app.saved;

import androidx.compose.foundation.layout.RowScope;
import androidx.compose.ui.res.PainterResources_androidKt;
import compose.bridge.ComposeBridge;
import eu.obvano.mobile.R;
import kotlin.Unit;
import kotlin.jvm.internal.Intrinsics;
import androidx.compose.runtime.Composer;
import androidx.compose.ui.Modifier;
import kotlin.jvm.functions.Function3;

public final class ButtonIconContent implements Function3 {
    public static final ButtonIconContent INSTANCE = new ButtonIconContent();

    @Override
    public final Object invoke(Object obj, Object obj2, Object obj3) {
        RowScope rowScope = (RowScope) obj;
        Composer composer = (Composer) obj2;
        int changed = ((Number) obj3).intValue();
        Intrinsics.checkNotNullParameter(rowScope, "$this$Button");
        // This test passes only when bit 1 is clear and bit 16 is set, and the composer is able to
        // skip. Then the earlier icon stays in place, and the RowScope is never compared.
        if ((changed & 17) == 16 && composer.getSkipping()) {
            composer.skipToGroupEnd();
        } else {
            Modifier modifier = ComposeBridge.size(Modifier.Companion, 24);
            ComposeBridge.Icon(PainterResources_androidKt.painterResource(R.drawable.ic_delete, composer, 0), null, modifier,
                    ComposeBridge.colorWhite(), composer, 432);
        }
        return Unit.INSTANCE;
    }
}
