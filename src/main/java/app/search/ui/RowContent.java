/*
 * Adapts a search result card to the four-argument function shape that a row's card slot calls:
 * index, card, composer and change flags. On a tap, it hands the row, the index exactly as
 * received and the card to onCardAction.
 */
package app.search.ui;

import androidx.compose.runtime.Composer;

import app.ui3.HomeCardModel;
import app.ui3.MediaItemList;

import kotlin.Unit;
import kotlin.jvm.functions.Function3;
import kotlin.jvm.functions.Function4;

/** One card of a search result row (CardRow's card content): a tap hands the row, position and card on. */
public final class RowContent implements Function4 {
    private final MediaItemList row;
    private final Function3 onCardAction;

    public RowContent(MediaItemList row, Function3 onCardAction) {
        this.row = row;
        this.onCardAction = onCardAction;
    }

    @Override
    public Object invoke(Object index, Object card, Object composer, Object changed) {
        // The slot must pass a HomeCardModel here, or the cast throws ClassCastException.
        HomeCardModel model = (HomeCardModel) card;
        SearchComposables.SearchCard(model, () -> {
            // The index is forwarded as the boxed object it arrived as; it is not cast.
            onCardAction.invoke(row, index, model);
            return Unit.INSTANCE;
        }, (Composer) composer, 0);
        return Unit.INSTANCE;
    }
}
