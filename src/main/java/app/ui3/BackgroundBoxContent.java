/*
 * Keeps every BackgroundBox argument in public final fields and replays them when Compose restarts
 * that composable.
 */
package app.ui3;

import androidx.compose.foundation.layout.PaddingValues;
import androidx.compose.runtime.Composer;
import androidx.compose.runtime.RecomposeScopeImplKt;
import androidx.compose.runtime.internal.ComposableLambda;
import androidx.compose.ui.Alignment;
import androidx.compose.ui.Modifier;
import kotlin.Unit;
import kotlin.jvm.functions.Function2;

/**
 * Restart block for BackgroundBox: calls it again with the captured arguments, bit 0 added to the
 * changed flags so the re-run recomposes.
 */
public final class BackgroundBoxContent implements Function2 {
    public final Modifier modifier;
    public final Alignment contentAlignment;
    /**
     * The background color is stored as the long it arrived as and is passed back as is.
     */
    public final long color;
    public final PaddingValues padding;
    public final ComposableLambda content;
    public final int changed;
    public final int defaults;

    public BackgroundBoxContent(Modifier modifier, Alignment contentAlignment, long color, PaddingValues padding, ComposableLambda content, int changed, int defaults) {
        this.modifier = modifier;
        this.contentAlignment = contentAlignment;
        this.color = color;
        this.padding = padding;
        this.content = content;
        this.changed = changed;
        this.defaults = defaults;
    }

    @Override
    public final Object invoke(Object composer, Object changedValue) {
        BackgroundBoxKt.BackgroundBox(modifier, contentAlignment, color, padding, content, (Composer) composer,
                RecomposeScopeImplKt.updateChangedFlags(changed | 1), defaults);
        return Unit.INSTANCE;
    }
}
