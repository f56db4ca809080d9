/*
 * Restarts the progress bar composable: it keeps every argument of one
 * ProgressComposables.progressBar call and repeats the call with the Composer it is invoked with,
 * so the runtime can recompose that bar alone.
 */
package app.ui.compose;

import androidx.compose.foundation.layout.PaddingValues;
import androidx.compose.foundation.layout.WindowInsets;
import androidx.compose.runtime.Composer;
import androidx.compose.runtime.RecomposeScopeImplKt;
import androidx.compose.ui.Modifier;
import kotlin.Unit;
import kotlin.jvm.functions.Function2;
import kotlin.jvm.functions.Function3;
import kotlin.jvm.internal.Lambda;

public final class ProgressContent extends Lambda implements Function2 {
    public final long startColor;
    public final long endColor;
    public final float progress;
    public final PaddingValues placement;
    public final WindowInsets itemState;
    public final Modifier shape;
    public final Function3 content;
    public final int flags;

    /**
     * The parameter order differs from the field order: progress and flags come first, then the
     * two colors, placement, insets, modifier and content.
     */
    public ProgressContent(
            final float f,
            final int flags,
            final long startColor,
            final long endColor,
            final PaddingValues placement,
            final WindowInsets itemState,
            final Modifier shape,
            final Function3 content
    ) {
        super(2);
        this.startColor = startColor;
        this.endColor = endColor;
        this.progress = f;
        this.placement = placement;
        this.itemState = itemState;
        this.shape = shape;
        this.content = content;
        this.flags = flags;
    }

    @Override
    public final Object invoke(Object o, Object o1) {
        Composer composer = (Composer)o;

        ((Number)o1).intValue();
        // The incoming changed int is ignored; the saved flags, with the lowest bit set, pass
        // through updateChangedFlags.
        final int updatedFlags =
                RecomposeScopeImplKt.updateChangedFlags(
                        this.flags | 1
                );
        final Function3 styles = this.content;
        final WindowInsets itemState = this.itemState;
        final
        Modifier shape = this.shape;
        final long startColor = this.startColor;
        final long endColor = this.endColor;
        final float progress = this.progress;
        final PaddingValues placement = this.placement;
        // progressBar takes the composer between the insets and the modifier rather than last, so
        // these arguments must stay in this order.
        ProgressComposables.progressBar(
                progress,
                updatedFlags,
                startColor,
                endColor,
                placement,
                itemState,
                composer,
                shape,
                styles
        );
        return Unit.INSTANCE;
    }
}
