/*
 * Captures the arguments of one CatchupTopBar.DateItem call (list state, enabled flag, devices
 * state, click action and dismiss callback) so that the call can be repeated later with whatever
 * Composer invoke receives.
 */
package app.ui.catchup;

import androidx.compose.foundation.lazy.LazyListState;
import androidx.compose.runtime.Composer;
import androidx.compose.runtime.RecomposeScopeImplKt;
import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function2;

import app.state.DevicesState;

public final class DateItemContent implements Function2 {
    public final LazyListState $repository;
    public final boolean $enabled;
    /**
     * Holds the DevicesState passed third to DateItem.
     */
    public final DevicesState $viewState;
    public final Function0 $onClick;
    public final Function1 $onDismiss;

    public DateItemContent(LazyListState repository, boolean enabled, DevicesState devicesState, Function0 onClick, Function1 onDismiss, int changed) {
        this.$repository = repository;
        this.$enabled = enabled;
        this.$viewState = devicesState;
        this.$onClick = onClick;
        this.$onDismiss = onDismiss;
    }

    /**
     * Re-invokes CatchupTopBar.DateItem with the captured values. Flags always come from
     * RecomposeScopeImplKt.updateChangedFlags(1), independent of the flags argument.
     */
    @Override
    public final Object invoke(Object composer, Object flags) {
        // The flags argument must be an Integer or this cast throws ClassCastException; its value
        // plays no part in the call below.
        Integer num = (Integer) flags;
        num.intValue();
        CatchupTopBar.DateItem(this.$repository, this.$enabled, this.$viewState, this.$onClick, this.$onDismiss, (Composer) composer, RecomposeScopeImplKt.updateChangedFlags(1));
        return Unit.INSTANCE;
    }
}
