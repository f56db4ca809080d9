/*
 * Restart callback for ArcProgress. It stores the start and end angles, indicator color, modifier
 * and flag words from one call, and calls ArcProgress again with them when Compose passes in a
 * Composer.
 */
package app.ui3;

import androidx.compose.runtime.Composer;
import androidx.compose.runtime.RecomposeScopeImplKt;
import androidx.compose.ui.Modifier;
import kotlin.Unit;
import kotlin.jvm.functions.Function2;

public final class ArcSliderContent implements Function2 {
    public final float $endAngle;
    public final long $indicatorColor;
    public final Modifier $modifier;
    public final float $startAngle;
    public final int $$changed;
    public final int $$default;

    /**
     * The constructor takes its values in its own order (angles, flags, color, modifier), which
     * matches neither the field order nor ArcProgress's, so check positions when adding an
     * argument.
     */
    public ArcSliderContent(float f, float f2, int i, int i2, long j, Modifier modifier) {
        this.$startAngle = f;
        this.$modifier = modifier;
        this.$indicatorColor = j;
        this.$endAngle = f2;
        this.$$changed = i;
        this.$$default = i2;
    }

    @Override
    public final Object invoke(Object $composer, Object obj) {
        Composer $composer2 = (Composer) $composer;
        // ArcProgress takes its arguments in yet another order. Bit 1 in the changed flags forces
        // the restarted call to recompose.
        ArcDrawingKt.ArcProgress(this.$startAngle, this.$endAngle, RecomposeScopeImplKt.updateChangedFlags(this.$$changed | 1), this.$$default, this.$indicatorColor, $composer2, this.$modifier);
        return Unit.INSTANCE;
    }
}
