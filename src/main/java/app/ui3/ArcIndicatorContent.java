/*
 * Holds the modifier, color, stroke width and both Compose flag words from one
 * IndeterminateArcProgress call, and replays that call with the Composer it is given.
 */
package app.ui3;

import androidx.compose.runtime.Composer;
import androidx.compose.runtime.RecomposeScopeImplKt;
import androidx.compose.ui.Modifier;
import kotlin.Unit;
import kotlin.jvm.functions.Function2;

/**
 * Restart callback that calls IndeterminateArcProgress again with the arguments captured from the last
 * composition.
 */
public final class ArcIndicatorContent implements Function2 {
    public final long $color;
    public final Modifier $modifier;
    public final float $strokeWidth;
    public final int $$changed;
    public final int $$default;

    public ArcIndicatorContent(Modifier modifier, long j, float f, int i, int i2) {
        this.$modifier = modifier;
        this.$color = j;
        this.$strokeWidth = f;
        this.$$changed = i;
        this.$$default = i2;
    }

    @Override
    public final Object invoke(Object $composer, Object obj) {
        Composer $composer2 = (Composer) $composer;
        // Setting bit 1 before updateChangedFlags makes the replayed call recompose instead of
        // skip; invoke's second argument is unused.
        ArcDrawingKt.IndeterminateArcProgress(this.$modifier, this.$color, this.$strokeWidth, $composer2, RecomposeScopeImplKt.updateChangedFlags(this.$$changed | 1), this.$$default);
        return Unit.INSTANCE;
    }
}
