/*
 * Stateless composable lambda that shows GuidePlaceholder with default arguments, skipping only
 * when the flags masked with 3 equal 2 and the composer is skipping.
 */
package app.tvguide;

import androidx.compose.runtime.Composer;

import kotlin.Unit;
import kotlin.jvm.functions.Function2;

public final class PlaceholderComposable implements Function2 {
    public static final PlaceholderComposable instance = new PlaceholderComposable();

    @Override
    public final Object invoke(Object p0, Object p1) {
        Composer composer = (Composer) p0;
        if (((((Number) p1).intValue() & 3) == 2) && composer.getSkipping()) {
            composer.skipToGroupEnd();
        } else {
            GuidePlaceholderKt.GuidePlaceholder(null, composer, 0);
        }
        return Unit.INSTANCE;
    }
}
