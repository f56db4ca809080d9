package app.tvguide;

import androidx.compose.runtime.Composer;
import androidx.compose.ui.res.PainterResources_androidKt;

import compose.bridge.ComposeBridge;

import kotlin.Unit;
import kotlin.jvm.functions.Function2;

/**
 * A singleton with no fields that draws one fixed resource icon. A masked value of 2 with
 * composer.getSkipping() true skips the drawing.
 */
public final class ResourceIconComposable implements Function2 {
    public static final ResourceIconComposable instance = new ResourceIconComposable();

    @Override
    public final Object invoke(Object p0, Object p1) {
        Composer composer = (Composer) p0;
        if (((((Number) p1).intValue() & 3) == 2) && composer.getSkipping()) {
            composer.skipToGroupEnd();
        } else {
            ComposeBridge.defaultTintIcon(PainterResources_androidKt.painterResource(2131231011, composer, 0), null, composer, 48);
        }
        return Unit.INSTANCE;
    }
}
