package ui.home.carousel;

import app.ui3.HomeCardModel;

/**
 * Unlike IndexedItemSelectAction, the item is captured at construction. A later change to the list
 * does not alter what callback.k receives.
 */
public final class ItemSelectAction
implements kc.a_2 {
    public final kc.p_2 callback;
    public final int index;
    public final HomeCardModel item;

    public ItemSelectAction(kc.p_2 callback, int index, HomeCardModel item) {
        this.callback = callback;
        this.index = index;
        this.item = item;
    }

    @Override
    public final Object c() {
        Integer boxedIndex = this.index;
        this.callback.k(boxedIndex, this.item);
        return Xb.y_2.a;
    }
}
