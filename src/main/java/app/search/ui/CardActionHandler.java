package app.search.ui;

import app.ui3.HomeCardModel;

import eu.obvano.core.model.RowSource;

/**
 * Adapts a popular-search card click to the four-argument card action, with a null row id,
 * RowSource.Search as the source, then the index and the card.
 */
public final class CardActionHandler implements kc.p_2 {
    public final kc.r_2 $onCardAction;

    public CardActionHandler(kc.r_2 onCardAction) {
        this.$onCardAction = onCardAction;
    }

    @Override
    public final Object k(Object obj, Object obj2) {
        Integer num = (Integer) obj;
        HomeCardModel cardModel = (HomeCardModel) obj2;
        lc.l_2.g(cardModel, "cardModel");
        RowSource.Search source = RowSource.Search.INSTANCE;
        this.$onCardAction.j(null, source, Integer.valueOf(num.intValue()), cardModel);
        return Xb.y_2.a;
    }
}
