package app.saved;

import java.util.List;

import kotlin.jvm.functions.Function1;

/** Kind 0: an index's content type, null for every element (the element is read, so a bad index throws). */
public final class ItemTypeLambda implements Function1<Object, Object> {
    public final int kind;
    public final List items;

    public ItemTypeLambda(int kind, List items) {
        this.kind = kind;
        this.items = items;
    }

    @Override
    public Object invoke(Object index) {
        items.get(((Number) index).intValue());
        return null;
    }
}
