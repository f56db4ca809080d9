/*
 * Stores the arguments of TvGuideComposables.contentWrapper: the date, channel, guide data, the
 * load-more, click and layout-change callbacks, and a modifier. It calls that function again with
 * whatever composer it is invoked with, forcing the call through its flags.
 */
package app.tvguide;

import androidx.compose.runtime.Composer;
import androidx.compose.runtime.RecomposeScopeImplKt;
import androidx.compose.ui.Modifier;

import java.time.LocalDate;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function2;

public final class TvGuideContentWrapper implements Function2 {
    public final LocalDate date;
    public final Long channelId;
    public final TvGuideData data;
    public final Function0 onLoadMore;
    public final Function1 onChannelClick;
    public final Function1 onProgramClick;
    public final Function1 onLayoutChanged;
    public final Modifier modifier;

    public TvGuideContentWrapper(LocalDate date, Long channelId, TvGuideData data, Function0 onLoadMore, Function1 onChannelClick,
                                 Function1 onProgramClick, Function1 onLayoutChanged, Modifier modifier, int changed) {
        this.date = date;
        this.channelId = channelId;
        this.data = data;
        this.onLoadMore = onLoadMore;
        this.onChannelClick = onChannelClick;
        this.onProgramClick = onProgramClick;
        this.onLayoutChanged = onLayoutChanged;
        this.modifier = modifier;
    }

    @Override
    public final Object invoke(Object o, Object o1) {
        Composer composer = (Composer) o;
        ((Integer) o1).getClass();
        // The Integer cast above only checks that the second argument is a non-null Integer, and
        // its value is discarded. Only the force bit is passed, in place of the flags the caller
        // provided.
        int changed = RecomposeScopeImplKt.updateChangedFlags(1);
        LocalDate date = this.date;
        TvGuideData data = this.data;
        Function1 onLayoutChanged = this.onLayoutChanged;
        Modifier modifier = this.modifier;
        // The stored arguments go through in the same order the constructor received them.
        TvGuideComposables.contentWrapper(date, channelId, data, onLoadMore, onChannelClick, onProgramClick, onLayoutChanged,
                modifier, composer, changed);
        return Unit.INSTANCE;
    }
}
