package app.search.ui;

import app.ui3.HomeCardModel;
import app.ui3.MediaItemList;

/**
 * Adapts a result-row card click: the row id and source come from the row model, followed by the
 * card index and the card.
 */
public final class RowCardActionHandler implements kc.q_2 {
    public final kc.r_2 $onCardAction;

    public RowCardActionHandler(kc.r_2 onCardAction) {
        this.$onCardAction = onCardAction;
    }

    @Override
    public final Object h(Object obj, Object obj2, Object obj3) {
        MediaItemList rowModel = (MediaItemList) obj;
        Integer num = (Integer) obj2;
        HomeCardModel cardModel = (HomeCardModel) obj3;
        lc.l_2.g(rowModel, "rowModel");
        lc.l_2.g(cardModel, "cardModel");
        this.$onCardAction.j(rowModel.id, rowModel.source, Integer.valueOf(num.intValue()), cardModel);
        return Xb.y_2.a;
    }
}
