/*
 * A capture-free singleton Function2 that draws the Material filled Search icon through
 * ComposeBridge.Icon with no content description, or skips when Compose allows.
 */
package app.imagecard;

import androidx.compose.material.icons.Icons;
import androidx.compose.material.icons.filled.SearchKt;
import androidx.compose.runtime.Composer;
import compose.bridge.ComposeBridge;
import kotlin.Unit;
import kotlin.jvm.functions.Function2;

public final class TintedIconLambda implements Function2 {
    /**
     * A single shared instance is enough, since the lambda holds no state.
     */
    public static final TintedIconLambda instance = new TintedIconLambda();

    @Override
    public final Object invoke(Object composerArg, Object changedArg) {
        Composer composer = (Composer) composerArg;
        // The icon is skipped only when the low two bits of changedArg are 2 and composer.getSkipping()
        // agrees.
        if ((((Number) changedArg).intValue() & 3) == 2 && composer.getSkipping()) {
            composer.skipToGroupEnd();
        } else {
            // Uses the vector icon from the material-icons library rather than a drawable
            // resource. 48 is passed as the changed mask.
            ComposeBridge.Icon(SearchKt.getSearch(Icons.Filled.INSTANCE), null, composer, 48);
        }
        return Unit.INSTANCE;
    }
}
