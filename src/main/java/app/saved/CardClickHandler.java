package app.saved;

import app.ui3.CardNavigation;
import app.ui3.HomeCardModel;
import app.analytics.AnalyticsTracker;
import eu.obvano.core.model.CardOrigin;
import eu.obvano.core.model.RowSource;
import kotlin.Unit;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function2;
import kotlin.jvm.functions.Function3;

/**
 * Handles clicks on saved cards. It unboxes the index and forwards everything to the shared card
 * navigation with the saved row as its origin.
 */
public final class CardClickHandler implements Function2 {
    public final Function1 $onCardDetails;
    public final Function2 $onCardFavorite;
    public final Function1 $onCardAction;
    public final Function2 $onCardPlay;
    public final AnalyticsTracker $host;
    public final Function3 $onCardRemove;
    public final Function2 $onCardLongPress;

    public CardClickHandler(AnalyticsTracker host, Function2 onCardFavorite, Function2 onCardLongPress, Function1 onCardAction,
            Function2 onCardPlay, Function1 onCardDetails, Function3 onCardRemove) {
        this.$host = host;
        this.$onCardFavorite = onCardFavorite;
        this.$onCardLongPress = onCardLongPress;
        this.$onCardAction = onCardAction;
        this.$onCardPlay = onCardPlay;
        this.$onCardDetails = onCardDetails;
        this.$onCardRemove = onCardRemove;
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {
        // A null index throws when unboxed. A null model fails the check below.
        int index = (Integer) obj;
        HomeCardModel cardModel = (HomeCardModel) obj2;
        Intrinsics.checkNotNullParameter(cardModel, "cardModel");
        CardOrigin origin = RowSource.Saved.INSTANCE;
        // The null argument and the trailing 40 are passed to navigateOnCardClick's defaults unchanged. Every
        // supplied callback comes from the constructor.
        CardNavigation.navigateOnCardClickWithDefaults$default(this.$host, index, cardModel, null, origin, this.$onCardFavorite, this.$onCardLongPress, this.$onCardAction, this.$onCardPlay, this.$onCardDetails, this.$onCardRemove, 40);
        return Unit.INSTANCE;
    }
}
