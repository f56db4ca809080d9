package ui.home.carousel;

import app.ui3.MediaItemList;

/**
 * The item is looked up when c runs, not when the action is built, so it reflects the list's
 * contents at that moment. get throws if index is out of range.
 */
public final class ItemCallbackAction
implements kc.a_2 {
    public final kc.l_2 callback;
    public final MediaItemList state;
    public final int index;

    public ItemCallbackAction(kc.l_2 callback, MediaItemList state, int index) {
        this.callback = callback;
        this.state = state;
        this.index = index;
    }

    @Override
    public final Object c() {
        Object item = this.state.items.get(this.index);
        this.callback.a(item);
        return Xb.y_2.a;
    }
}
