package app.saved;

/**
 * Restart lambda that reruns StatsBar with the captured arguments. The trailing int is not stored,
 * and the flags are always Z.E0_2.c(1).
 */
public final class StatsBarLambda implements kc.p_2 {
    public final androidx.compose.ui.e_2 $modifier;
    public final long $firstValue;
    public final long $secondValue;
    public final long $thirdValue;
    public final long $firstColor;
    public final long $secondColor;
    public final long $thirdColor;

    public StatsBarLambda(long $firstValue, long $secondValue, long $thirdValue, androidx.compose.ui.e_2 $modifier,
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
    public final Object k(Object p0, Object p1) {
        Z.i_2 composer = (Z.i_2) p0;
        ((Integer) p1).getClass();
        int changed = Z.E0_2.c(1);
        long secondColor = $secondColor;
        long thirdColor = $thirdColor;
        // The colours captured are the ones StatsBar held after applying its defaults.
        ChartsKt.StatsBar($firstValue, $secondValue, $thirdValue, $modifier, $firstColor, secondColor, thirdColor,
                composer, changed);
        return Xb.y_2.a;
    }
}
