/*
 * A zero-argument callback that forwards the stored tracker, recommendation model and four card
 * callbacks to HomeCardActions.dispatchCardAction on each call. Its fields are final and set only
 * in the constructor, so one instance can serve repeated clicks.
 */
package app.saved;

import app.analytics.AnalyticsTracker;
import app.ui3.HomeCardActions;
import app.ui3.RecommendationModel;
import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function2;
import kotlin.jvm.functions.Function3;

/**
 * Runs a recommendation card's action through HomeCardActions.dispatchCardAction. The kind only records which
 * creation site made the instance.
 */
public final class DispatchCardAction implements Function0 {
    public final int kind;
    public final Function1 $onCardDetails;
    public final AnalyticsTracker $host;
    public final RecommendationModel $model;
    public final Function2 $onCardLongPress;
    public final Function1 $onCardAction;
    public final Function3 $onCardRemove;

    /**
     * Stores references only and checks none for null, so a null reaches dispatchCardAction as it
     * is.
     */
    public DispatchCardAction(AnalyticsTracker host, RecommendationModel model, Function1 onCardAction, Function2 onCardLongPress,
            Function1 onCardDetails, Function3 onCardRemove, int kind) {
        this.kind = kind;
        this.$host = host;
        this.$model = model;
        this.$onCardAction = onCardAction;
        this.$onCardLongPress = onCardLongPress;
        this.$onCardDetails = onCardDetails;
        this.$onCardRemove = onCardRemove;
    }

    // Both variants dispatch the same card action.
    @Override
    public final Object invoke() {
        // Kind 1 falls through its empty case to the call after the switch, and every other kind
        // takes default. Either path makes one identical call.
        switch (this.kind) {
            default: {
                HomeCardActions.dispatchCardAction(this.$host, this.$model, this.$onCardAction, this.$onCardLongPress, this.$onCardDetails, this.$onCardRemove);
                return Unit.INSTANCE;
            }
            case 1: 
        }
        HomeCardActions.dispatchCardAction(this.$host, this.$model, this.$onCardAction, this.$onCardLongPress, this.$onCardDetails, this.$onCardRemove);
        return Unit.INSTANCE;
    }
}
