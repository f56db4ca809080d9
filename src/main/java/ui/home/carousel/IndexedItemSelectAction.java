package ui.home.carousel;

import app.ui3.MediaItemList;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function2;

/**
 * Calls callback.invoke with the page index and the item at that index in state. The item is read when
 * invoke runs, so it follows later list changes.
 */
public final class IndexedItemSelectAction
implements Function0 {
    public final Function2 callback;
    public final int index;
    public final MediaItemList state;

    public IndexedItemSelectAction(Function2 callback, int index, MediaItemList state) {
        this.callback = callback;
        this.index = index;
        this.state = state;
    }

    @Override
    public final Object invoke() {
        int index = this.index;
        Integer boxedIndex = index;
        Object item = this.state.items.get(index);
        this.callback.invoke(boxedIndex, item);
        return Unit.INSTANCE;
    }
}
