/*
 * Lets Compose run ProgressIndicator again on its own. The restart scope holds this object, which
 * keeps every argument and the caller's changed flags and replays them.
 */
package app.ui3;

import androidx.compose.runtime.Composer;
import androidx.compose.runtime.RecomposeScopeImplKt;
import androidx.compose.ui.Modifier;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function2;

/** Restart lambda of ProgressIndicator (the vertical slider): calls it again with what it kept. */
public final class ProgressIndicatorScope implements Function2<Composer, Integer, Unit> {
    private final ProgressState state;
    private final float progress;
    private final Function1 onProgressChange;
    private final Modifier modifier;
    private final long trackColor;
    private final long indicatorColor;
    /**
     * The changed flags from the first call; each re-run derives its own flags from these.
     */
    private final int changed;

    public ProgressIndicatorScope(ProgressState state, float progress, Function1 onProgressChange, Modifier modifier, long trackColor,
            long indicatorColor, int changed) {
        this.state = state;
        this.progress = progress;
        this.onProgressChange = onProgressChange;
        this.modifier = modifier;
        this.trackColor = trackColor;
        this.indicatorColor = indicatorColor;
        this.changed = changed;
    }

    @Override
    public Unit invoke(Composer composer, Integer ignored) {
        ProgressComposables.ProgressIndicator(state, progress, onProgressChange, modifier, trackColor, indicatorColor, composer,
                RecomposeScopeImplKt.updateChangedFlags(changed | 1));
        return Unit.INSTANCE;
    }
}
