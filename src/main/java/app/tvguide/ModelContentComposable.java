/*
 * Stateless composable lambda that draws a ContentModel with ModelContent, skipping when the model
 * is unchanged and the composer allows it.
 */
package app.tvguide;

import androidx.compose.runtime.Composer;
import kotlin.Unit;
import kotlin.jvm.functions.Function3;
import kotlin.jvm.internal.Intrinsics;

public final class ModelContentComposable implements Function3 {
    public static final ModelContentComposable instance = new ModelContentComposable();

    @Override
    public final Object invoke(Object p0, Object p1, Object p2) {
        ContentModel model = (ContentModel) p0;
        Composer composer = (Composer) p1;
        int i = ((Number) p2).intValue();
        Intrinsics.checkNotNullParameter(model, "model");
        if ((i & 6) == 0) {
            i |= (composer.changed(model)) ? 4 : 2;
        }
        if (((i & 19) == 18) && composer.getSkipping()) {
            composer.skipToGroupEnd();
        } else {
            // Only the model's change bits (mask 14) are forwarded. For example, flags 20 pass on
            // as 4, telling ModelContent that the model changed.
            ModelContentKt.ModelContent(model, null, composer, i & 14);
        }
        return Unit.INSTANCE;
    }
}
