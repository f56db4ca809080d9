/*
 * Deferred click action. It holds a tracker, a recommendation model and four callbacks, and when
 * run it passes all six to HomeCardActions.dispatchCardAction and returns Unit. GuideListContent
 * remembers one instance and rebuilds it only when one of these inputs changes.
 */
package app.tvguide;

import app.analytics.AnalyticsTracker;
import app.ui3.HomeCardActions;
import app.ui3.RecommendationModel;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function2;
import kotlin.jvm.functions.Function3;

public final class GuideFetchAction implements Function0 {
    public final AnalyticsTracker cache;
    public final RecommendationModel model;
    public final Function1 onSearch;
    public final Function2 onNavigate;
    public final Function1 onSelect;
    public final Function3 onProgramClick;

    public GuideFetchAction(AnalyticsTracker cache, RecommendationModel model, Function1 onSearch, Function2 onNavigate, Function1 onSelect, Function3 onProgramClick) {
        this.cache = cache;
        this.model = model;
        this.onSearch = onSearch;
        this.onNavigate = onNavigate;
        this.onSelect = onSelect;
        this.onProgramClick = onProgramClick;
    }

    @Override
    public final Object invoke() {
        // Argument order matters here: onNavigate carries the Function2 that GuideListContent
        // supplies as onTap.
        HomeCardActions.dispatchCardAction(this.cache, this.model, this.onSearch, this.onNavigate, this.onSelect, this.onProgramClick);
        return Unit.INSTANCE;
    }
}
