/*
 * Subcomposition content that converts four pixel values into dp with the captured measure scope.
 * It packs them into a PaddedBoxDimensions and calls the captured composable lambda with it. The
 * top and bottom values become vertical padding.
 */
package app.ui3;

import androidx.compose.foundation.layout.PaddingValues;
import androidx.compose.runtime.Composer;
import androidx.compose.runtime.internal.ComposableLambda;
import androidx.compose.ui.layout.SubcomposeMeasureScope;
import androidx.compose.ui.unit.Density;
import compose.bridge.ComposeBridge;
import kotlin.Unit;
import kotlin.jvm.functions.Function2;

public final class BoxedContentLambda implements Function2 {
    public final SubcomposeMeasureScope density;
    public final int topPadding;
    public final int bottomPadding;
    public final int startPadding;
    public final int endPadding;
    public final ComposableLambda content;

    public BoxedContentLambda(SubcomposeMeasureScope density, int topPadding, int bottomPadding, int startPadding, int endPadding, ComposableLambda content) {
        this.density = density;
        this.topPadding = topPadding;
        this.bottomPadding = bottomPadding;
        this.startPadding = startPadding;
        this.endPadding = endPadding;
        this.content = content;
    }

    @Override
    public final Object invoke(Object object, Object object2) {
        Composer composer = (Composer) object;
        // Skips when the low two bits of the flags equal 2 and the composer is skipping.
        if ((((Number) object2).intValue() & 3) == 2 && composer.getSkipping()) {
            composer.skipToGroupEnd();
        } else {
            int topPadding = this.topPadding;
            Density density = this.density;
            // Horizontal padding is always zero. For example, at density 2, a topPadding of 48
            // pixels gives 24 dp.
            PaddingValues paddingValues = ComposeBridge.paddingValues(0.0f, ComposeBridge.toDp(density, topPadding), 0.0f, ComposeBridge.toDp(density, this.bottomPadding));
            // The start value in dp becomes the width and the end value in dp becomes the height.
            PaddedBoxDimensions boxDimensions = new PaddedBoxDimensions(ComposeBridge.toDp(density, this.startPadding), ComposeBridge.toDp(density, this.endPadding), paddingValues);
            Integer integer = 0;
            // The content always receives changed flags of 0.
            this.content.invoke(boxDimensions, composer, integer);
        }
        return Unit.INSTANCE;
    }
}
