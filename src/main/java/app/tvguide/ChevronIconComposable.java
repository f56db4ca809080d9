package app.tvguide;

import androidx.compose.material.icons.Icons;
import androidx.compose.material.icons.filled.KeyboardArrowRightKt;
import androidx.compose.runtime.Composer;

import compose.bridge.ComposeBridge;

import kotlin.Unit;
import kotlin.jvm.functions.Function2;

/**
 * A singleton with no fields that draws one fixed icon. The draw is skipped only when the masked
 * flags are 2 and the composer is skipping.
 */
public final class ChevronIconComposable implements Function2 {
    public static final ChevronIconComposable instance = new ChevronIconComposable();

    @Override
    public final Object invoke(Object p0, Object p1) {
        Composer composer = (Composer) p0;
        if (((((Number) p1).intValue() & 3) == 2) && composer.getSkipping()) {
            composer.skipToGroupEnd();
        } else {
            ComposeBridge.Icon(KeyboardArrowRightKt.getKeyboardArrowRight(Icons.Filled.INSTANCE), null, composer, 48);
        }
        return Unit.INSTANCE;
    }
}
