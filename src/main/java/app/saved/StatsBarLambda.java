/*
 * Holds the arguments of one StatsBar call so Compose can run that call again on restart. StatsBar
 * creates it after its restart group ends, passing the colours as they stood after defaults were
 * resolved. invoke passes the three values, the modifier and the three colours back in StatsBar's
 * parameter order.
 */
package app.saved;

import androidx.compose.runtime.Composer;
import androidx.compose.runtime.RecomposeScopeImplKt;
import androidx.compose.ui.Modifier;
import kotlin.Unit;
import kotlin.jvm.functions.Function2;

/**
 * Restart lambda that reruns StatsBar with the captured arguments. The trailing int is not stored,
 * and the flags are always RecomposeScopeImplKt.updateChangedFlags(1).
 */
public final class StatsBarLambda implements Function2 {
    public final Modifier $modifier;
    public final long $firstValue;
    public final long $secondValue;
    public final long $thirdValue;
    public final long $firstColor;
    public final long $secondColor;
    public final long $thirdColor;

    public StatsBarLambda(long $firstValue, long $secondValue, long $thirdValue, Modifier $modifier,
            long $firstColor, long $secondColor, long $thirdColor, int i) {
        this.$firstValue = $firstValue;
        this.$secondValue = $secondValue;
        this.$thirdValue = $thirdValue;
        this.$modifier = $modifier;
        this.$firstColor = $firstColor;
        this.$secondColor = $secondColor;
        this.$thirdColor = $thirdColor;
    }

    @Override
    public final Object invoke(Object p0, Object p1) {
        Composer composer = (Composer) p0;
        ((Integer) p1).getClass();
        int changed = RecomposeScopeImplKt.updateChangedFlags(1);
        long secondColor = $secondColor;
        long thirdColor = $thirdColor;
        // Only the composer comes from the invocation. Its second argument is cast to Integer and
        // then discarded.
        ChartsKt.StatsBar($firstValue, $secondValue, $thirdValue, $modifier, $firstColor, secondColor, thirdColor,
                composer, changed);
        return Unit.INSTANCE;
    }
}
