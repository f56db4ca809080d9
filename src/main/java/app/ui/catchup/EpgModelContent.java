/*
 * Adapts a tap on a recommendation card into HomeCardActions.dispatchCardAction. The call receives
 * the tracker, the model and the four captured callbacks, passed through unchanged in the order
 * onBack, content, onPlay, overlay.
 */
package app.ui.catchup;

import app.analytics.AnalyticsTracker;
import app.ui3.HomeCardActions;
import app.ui3.RecommendationModel;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function2;
import kotlin.jvm.functions.Function3;
import kotlin.jvm.internal.Intrinsics;

/**
 * Opens a tapped recommendation through HomeCardActions.dispatchCardAction. The field named
 * $repository holds the analytics tracker passed to the constructor.
 */
public final class EpgModelContent implements Function1 {
    public final AnalyticsTracker $repository;
    public final Function1 $onBack;
    public final Function2 $content;
    public final Function1 $onPlay;
    public final Function3 $overlay;

    public EpgModelContent(AnalyticsTracker tracker, Function1 onBack, Function2 content, Function1 onPlay, Function3 overlay) {
        this.$repository = tracker;
        this.$onBack = onBack;
        this.$content = content;
        this.$onPlay = onPlay;
        this.$overlay = overlay;
    }

    @Override // Function1
    public final Object invoke(Object model) {
        RecommendationModel recommendationModel = (RecommendationModel) model;
        // A null model throws here, so nothing is dispatched.
        Intrinsics.checkNotNullParameter(recommendationModel, "model");
        // Whatever the dispatch does, this adapter always returns Unit and ignores any result.
        HomeCardActions.dispatchCardAction(this.$repository, recommendationModel, this.$onBack, this.$content, this.$onPlay, this.$overlay);
        return Unit.INSTANCE;
    }
}
