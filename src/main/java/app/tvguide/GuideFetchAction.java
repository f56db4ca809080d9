package app.tvguide;

import app.analytics.AnalyticsTracker;
import app.ui3.HomeCardActions;
import app.ui3.RecommendationModel;

/**
 * Click action for one recommendation card. It carries the tracker, the model and every callback,
 * and HomeCardActions.dispatchCardAction picks which one to call.
 */
public final class GuideFetchAction implements kc.a_2 {
    public final AnalyticsTracker cache;
    public final RecommendationModel model;
    public final kc.l_2 onSearch;
    public final kc.p_2 onNavigate;
    public final kc.l_2 onSelect;
    public final kc.q_2 onProgramClick;

    public GuideFetchAction(AnalyticsTracker cache, RecommendationModel model, kc.l_2 onSearch, kc.p_2 onNavigate, kc.l_2 onSelect, kc.q_2 onProgramClick) {
        this.cache = cache;
        this.model = model;
        this.onSearch = onSearch;
        this.onNavigate = onNavigate;
        this.onSelect = onSelect;
        this.onProgramClick = onProgramClick;
    }

    @Override
    public final Object c() {
        HomeCardActions.dispatchCardAction(this.cache, this.model, this.onSearch, this.onNavigate, this.onSelect, this.onProgramClick);
        return Xb.y_2.a;
    }
}
