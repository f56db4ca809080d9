package app.ui.compose;

import androidx.compose.ui.Modifier;
import core.Unit;
import foundation.ItemState;
import foundation.Placement;
import functions.Function2;
import internal.Lambda;
import runtime.ColumnStyle;
import runtime.Composer;

/**
 * Restart lambda that calls progressBar again with the same captured arguments.
 */
public final class ProgressContent extends Lambda implements Function2 {
    public final long startColor;
    public final long endColor;
    public final float progress;
    public final Placement placement;
    public final ItemState itemState;
    public final Modifier.Companion shape;
    public final compose.Styles content;
    public final int flags;

    public ProgressContent(
            final float f,
            final int flags,
            final long startColor,
            final long endColor,
            final Placement placement,
            final ItemState itemState,
            final Modifier.Companion shape,
            final compose.Styles content
    ) {
        this.startColor = startColor;
        this.endColor = endColor;
        this.progress = f;
        this.placement = placement;
        this.itemState = itemState;
        this.shape = shape;
        this.content = content;
        this.flags = flags;
        super(2);
    }

    @Override
    public final Object invoke(Object o, Object o1) {
        Composer composer = (Composer)o;

        ((Number)o1).intValue();
        // Bit 0 is set to force recomposition; the incoming changed value is read and ignored.
        final int updatedFlags =
                ColumnStyle.updateChangedFlags(
                        this.flags | 1
                );
        final compose.Styles styles = this.content;
        final ItemState itemState = this.itemState;
        final
        Modifier.Companion shape = this.shape;
        final long startColor = this.startColor;
        final long endColor = this.endColor;
        final float progress = this.progress;
        final Placement placement = this.placement;
        // Argument order differs from the constructor: progress, flags, both colors, placement,
        // item state, then composer before shape and styles.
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
