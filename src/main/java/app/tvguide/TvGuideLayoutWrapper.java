/*
 * Replays TvGuideComposables.layoutEffect whenever it is invoked with a composer. It passes the
 * captured layout state, index, change callback and count, and sets the force bit on the stored
 * flags so the call is not skipped.
 */
package app.tvguide;

import androidx.compose.runtime.Composer;
import androidx.compose.runtime.RecomposeScopeImplKt;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function2;

import tvguide.TvGuideLayoutState;

public final class TvGuideLayoutWrapper implements Function2 {
    public final TvGuideLayoutState layoutState;
    public final int index;
    public final Function0 onChange;
    public final int count;
    public final int changed;

    public TvGuideLayoutWrapper(TvGuideLayoutState layoutState, int index, Function0 onChange, int count, int changed) {
        this.layoutState = layoutState;
        this.index = index;
        this.onChange = onChange;
        this.count = count;
        this.changed = changed;
    }

    @Override
    public final Object invoke(Object o, Object o1) {
        Composer composer = (Composer) o;
        ((Integer) o1).getClass();
        // The Integer cast above only rejects a null or non-Integer argument. The stored flags are
        // used in place of the caller's flags.
        int changed = RecomposeScopeImplKt.updateChangedFlags(this.changed | 1);
        Function0 onChange = this.onChange;
        int count = this.count;
        TvGuideComposables.layoutEffect(layoutState, index, onChange, count, composer, changed);
        return Unit.INSTANCE;
    }
}
