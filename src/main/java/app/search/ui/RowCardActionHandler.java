/*
 * Adapts a search-result card click, given as a row, an index and a card, to the four-argument
 * card action. The row id and source come from the row's MediaItemList.
 */
package app.search.ui;

import app.ui3.HomeCardModel;
import app.ui3.MediaItemList;

import kotlin.Unit;
import kotlin.jvm.functions.Function3;
import kotlin.jvm.functions.Function4;
import kotlin.jvm.internal.Intrinsics;

public final class RowCardActionHandler implements Function3 {
    public final Function4 $onCardAction;

    public RowCardActionHandler(Function4 onCardAction) {
        this.$onCardAction = onCardAction;
    }

    @Override
    public final Object invoke(Object obj, Object obj2, Object obj3) {
        MediaItemList rowModel = (MediaItemList) obj;
        Integer num = (Integer) obj2;
        HomeCardModel cardModel = (HomeCardModel) obj3;
        Intrinsics.checkNotNullParameter(rowModel, "rowModel");
        Intrinsics.checkNotNullParameter(cardModel, "cardModel");
        // Unlike CardActionHandler, which passes a null id and RowSource.Search, this forwards the
        // row's own id and source.
        this.$onCardAction.invoke(rowModel.id, rowModel.source, Integer.valueOf(num.intValue()), cardModel);
        return Unit.INSTANCE;
    }
}
