/*
 * Adapts a popular-search card click, given as an index and a card, to the four-argument card
 * action, with a null row id and RowSource.Search as the source.
 */
package app.search.ui;

import app.ui3.HomeCardModel;

import eu.obvano.core.model.RowSource;

import kotlin.Unit;
import kotlin.jvm.functions.Function2;
import kotlin.jvm.functions.Function4;
import kotlin.jvm.internal.Intrinsics;

public final class CardActionHandler implements Function2 {
    public final Function4 $onCardAction;

    public CardActionHandler(Function4 onCardAction) {
        this.$onCardAction = onCardAction;
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {
        Integer num = (Integer) obj;
        HomeCardModel cardModel = (HomeCardModel) obj2;
        Intrinsics.checkNotNullParameter(cardModel, "cardModel");
        RowSource.Search source = RowSource.Search.INSTANCE;
        // The index is unboxed and boxed again, so a null Integer throws here before the action
        // runs.
        this.$onCardAction.invoke(null, source, Integer.valueOf(num.intValue()), cardModel);
        return Unit.INSTANCE;
    }
}
