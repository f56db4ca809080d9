package ui.home.carousel;

import app.ui3.MediaItemList;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;

/**
 * The item is looked up when invoke runs, not when the action is built, so it reflects the list's
 * contents at that moment. get throws if index is out of range.
 */
public final class ItemCallbackAction
implements Function0 {
    public final Function1 callback;
    public final MediaItemList state;
    public final int index;

    public ItemCallbackAction(Function1 callback, MediaItemList state, int index) {
        this.callback = callback;
        this.state = state;
        this.index = index;
    }

    @Override
    public final Object invoke() {
        Object item = this.state.items.get(this.index);
        this.callback.invoke(item);
        return Unit.INSTANCE;
    }
}
