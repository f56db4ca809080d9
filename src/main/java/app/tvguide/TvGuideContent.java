/*
 * Captures every argument of TvGuideComposables.content so that content can be called again with a
 * new composer. The arguments are the guide and selection states, the analytics tracker, the date,
 * the channel, and the full set of loading, navigation and day-change callbacks. invoke supplies
 * only the composer, and the stored values pass through in the order the constructor received
 * them.
 */
package app.tvguide;

import androidx.compose.runtime.Composer;
import androidx.compose.runtime.RecomposeScopeImplKt;
import androidx.compose.ui.Modifier;

import app.analytics.AnalyticsTracker;
import app.state.DevicesState;

import java.time.LocalDate;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function2;
import kotlin.jvm.functions.Function3;

public final class TvGuideContent implements Function2 {
    public final DevicesState guide;
    public final AnalyticsTracker analyticsTracker;
    public final LocalDate date;
    public final Long channelId;
    public final DevicesState selection;
    public final Function0 onLoad;
    public final Function0 onLoadMore;
    public final Function0 onDraftAction;
    public final Function0 onFlagAction;
    public final Function1 onRouteAction;
    public final Function1 onRouteSelected;
    public final Function0 onRouteBack;
    public final Function2 onRouteCallback;
    public final Function1 onDeepLink;
    public final Function0 onNextDay;
    public final Function3 onContentSelected;
    public final Function0 onPreviousDay;
    /**
     * Typed as the Modifier companion, so this object can only hold the empty modifier, never a
     * caller-built modifier chain.
     */
    public final Modifier.Companion modifier;

    public TvGuideContent(DevicesState guide, AnalyticsTracker analyticsTracker, LocalDate date, Long channelId,
                          DevicesState selection, Function0 onLoad, Function0 onLoadMore, Function0 onDraftAction,
                          Function0 onFlagAction, Function1 onRouteAction, Function1 onRouteSelected, Function0 onRouteBack,
                          Function2 onRouteCallback, Function1 onDeepLink, Function0 onNextDay, Function3 onContentSelected,
                          Function0 onPreviousDay, Modifier.Companion modifier, int changed) {
        this.guide = guide;
        this.analyticsTracker = analyticsTracker;
        this.date = date;
        this.channelId = channelId;
        this.selection = selection;
        this.onLoad = onLoad;
        this.onLoadMore = onLoadMore;
        this.onDraftAction = onDraftAction;
        this.onFlagAction = onFlagAction;
        this.onRouteAction = onRouteAction;
        this.onRouteSelected = onRouteSelected;
        this.onRouteBack = onRouteBack;
        this.onRouteCallback = onRouteCallback;
        this.onDeepLink = onDeepLink;
        this.onNextDay = onNextDay;
        this.onContentSelected = onContentSelected;
        this.onPreviousDay = onPreviousDay;
        this.modifier = modifier;
    }

    @Override
    public final Object invoke(Object o, Object o1) {
        Composer composer = (Composer) o;
        ((Integer) o1).getClass();
        // The Integer cast above only rejects a null or non-Integer argument. The flags are then
        // built from the constant 1 alone, which sets the force bit, so content runs again
        // whatever the caller's flags said.
        int changed = RecomposeScopeImplKt.updateChangedFlags(1);
        LocalDate date = this.date;
        Function0 onPreviousDay = this.onPreviousDay;
        Modifier.Companion modifier = this.modifier;
        // The trailing 0 is the defaults mask, so every parameter is taken as passed and none
        // falls back to a default value.
        TvGuideComposables.content(guide, analyticsTracker, date, channelId, selection, onLoad, onLoadMore, onDraftAction,
                onFlagAction, onRouteAction, onRouteSelected, onRouteBack, onRouteCallback, onDeepLink, onNextDay,
                onContentSelected, onPreviousDay, modifier, composer, changed, 0);
        return Unit.INSTANCE;
    }
}
