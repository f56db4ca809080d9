/*
 * Binds one card to the list's one-argument remove handler, so a row's remove button needs no
 * argument.
 */
package app.saved;

import app.ui3.HomeCardModel;
import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;

/**
 * A saved list row's remove (CardListContent): hands its card to the list's remove.
 */
public final class ItemRemoveHandler implements Function0 {
    public final Function1 onItemRemove;
    public final HomeCardModel item;

    public ItemRemoveHandler(Function1 onItemRemove, HomeCardModel item) {
        this.onItemRemove = onItemRemove;
        this.item = item;
    }

    @Override
    public final Object invoke() {
        // The handler gets the card itself, not an index, so the removal does not depend on where
        // the row currently sits.
        onItemRemove.invoke(item);
        return Unit.INSTANCE;
    }
}
