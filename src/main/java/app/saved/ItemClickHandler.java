/*
 * Turns a row's tap into a zero-argument callback that forwards the row's index and card to the
 * list's two-argument click handler. This lets each row capture its own position.
 */
package app.saved;

import app.ui3.HomeCardModel;
import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function2;

/**
 * A saved list row's click (CardListContent): hands its position and card to the list's click.
 */
public final class ItemClickHandler implements Function0 {
    public final Function2 onItemClick;
    public final int index;
    public final HomeCardModel item;

    public ItemClickHandler(Function2 onItemClick, int index, HomeCardModel item) {
        this.onItemClick = onItemClick;
        this.index = index;
        this.item = item;
    }

    @Override
    public final Object invoke() {
        // The index is boxed because Function2 takes objects. The handler receives (index, card)
        // in that order.
        onItemClick.invoke(Integer.valueOf(index), item);
        return Unit.INSTANCE;
    }
}
