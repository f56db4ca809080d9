package ui.home.carousel;

import app.ui3.HomeCardModel;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function2;

/**
 * Unlike IndexedItemSelectAction, the item is captured at construction. A later change to the list
 * does not alter what callback.invoke receives.
 */
public final class ItemSelectAction
implements Function0 {
    public final Function2 callback;
    public final int index;
    public final HomeCardModel item;

    public ItemSelectAction(Function2 callback, int index, HomeCardModel item) {
        this.callback = callback;
        this.index = index;
        this.item = item;
    }

    @Override
    public final Object invoke() {
        Integer boxedIndex = this.index;
        this.callback.invoke(boxedIndex, this.item);
        return Unit.INSTANCE;
    }
}
