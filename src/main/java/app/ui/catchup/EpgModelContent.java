package app.ui.catchup;

import app.ui3.HomeCardActions;
import app.ui3.RecommendationModel;

/**
 * Opens a tapped recommendation through HomeCardActions.openModel. The field named $repository
 * holds the analytics tracker passed to the constructor.
 */
public final class EpgModelContent implements kc.l_2 {
    public final analytics.AnalyticsTracker $repository;
    public final kc.l_2 $onBack;
    public final kc.p_2 $content;
    public final kc.l_2 $onPlay;
    public final kc.q_2 $overlay;

    public EpgModelContent(analytics.AnalyticsTracker tracker, kc.l_2 onBack, kc.p_2 content, kc.l_2 onPlay, kc.q_2 overlay) {
        this.$repository = tracker;
        this.$onBack = onBack;
        this.$content = content;
        this.$onPlay = onPlay;
        this.$overlay = overlay;
    }

    @Override // kc.l_2
    public final Object a(Object model) {
        RecommendationModel recommendationModel = (RecommendationModel) model;
        lc.l_2.g(recommendationModel, "model");
        HomeCardActions.openModel(this.$repository, recommendationModel, this.$onBack, this.$content, this.$onPlay, this.$overlay);
        return Xb.y_2.a;
    }
}
