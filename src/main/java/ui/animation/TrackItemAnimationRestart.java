/*
 * Lets the composition runtime redraw one animated grid item on its own: it holds every argument
 * of the first call and, when invoked with a composer, calls animatedTrackItem with them again.
 */
package ui.animation;

import androidx.compose.foundation.lazy.grid.LazyGridItemScope;
import androidx.compose.runtime.Composer;
import androidx.compose.runtime.RecomposeScopeImplKt;
import androidx.compose.runtime.internal.ComposableLambdaImpl;
import androidx.compose.ui.Modifier;
import kotlin.Unit;
import kotlin.jvm.functions.Function2;

import app.ui.animation.AnimationHolder;

/** Restart lambda of TrackItemAnimation.animatedTrackItem: calls it again with the captured arguments. */
public final class TrackItemAnimationRestart implements Function2 {
    public final LazyGridItemScope itemScope;
    public final AnimationHolder labels;
    public final int index;
    public final Modifier modifier;
    public final ComposableLambdaImpl content;
    public final int changed;

    public TrackItemAnimationRestart(LazyGridItemScope itemScope, AnimationHolder labels, int index, Modifier modifier, ComposableLambdaImpl content, int changed) {
        this.itemScope = itemScope;
        this.labels = labels;
        this.index = index;
        this.modifier = modifier;
        this.content = content;
        this.changed = changed;
    }

    /**
     * The second argument is not read; the flags come from the changed value captured at the first
     * call.
     */
    @Override
    public final Object invoke(Object composer, Object changedArg) {
        // Setting bit 0 forces the call to run its body instead of skipping, and
        // updateChangedFlags turns the stored flags into ones fit for a replayed call.
        TrackItemAnimation.animatedTrackItem(itemScope, labels, index, modifier, content, (Composer) composer, RecomposeScopeImplKt.updateChangedFlags(changed | 1));
        return Unit.INSTANCE;
    }
}
