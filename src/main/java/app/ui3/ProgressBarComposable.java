/*
 * Restart block for ProgressBar that stores the progress, modifier and both colors and calls
 * ProgressBar again with them when its scope re-runs.
 */
package app.ui3;

import androidx.compose.runtime.Composer;
import androidx.compose.runtime.RecomposeScopeImplKt;
import androidx.compose.ui.Modifier;
import kotlin.Unit;
import kotlin.jvm.functions.Function2;

public final class ProgressBarComposable implements Function2 {
    public final float progress;
    public final Modifier modifier;
    public final long trackColor;
    public final long progressColor;

    public ProgressBarComposable(float f, Modifier modifier, long j, long j2, int i) {
        this.progress = f;
        this.modifier = modifier;
        this.trackColor = j;
        this.progressColor = j2;
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {
        Composer composer = (Composer) obj;
        // Flags holding only bit 0 mark a forced restart, which keeps ProgressBar's five-slot skip
        // check from matching.
        int c = RecomposeScopeImplKt.updateChangedFlags(1);
        long j = this.trackColor;
        long j2 = this.progressColor;
        ProgressBarKt.ProgressBar(this.progress, this.modifier, j, j2, composer, c);
        return Unit.INSTANCE;
    }
}
