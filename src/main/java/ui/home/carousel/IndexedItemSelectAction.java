package ui.home.carousel;

import app.ui3.MediaItemList;

/**
 * Calls callback.k with the page index and the item at that index in state. The item is read when
 * c runs, so it follows later list changes.
 */
public final class IndexedItemSelectAction
implements kc.a_2 {
    public final kc.p_2 callback;
    public final int index;
    public final MediaItemList state;

    public IndexedItemSelectAction(kc.p_2 callback, int index, MediaItemList state) {
        this.callback = callback;
        this.index = index;
        this.state = state;
    }

    @Override
    public final Object c() {
        int index = this.index;
        Integer boxedIndex = index;
        Object item = this.state.items.get(index);
        this.callback.k(boxedIndex, item);
        return Xb.y_2.a;
    }
}
