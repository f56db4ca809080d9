/*
 * Turns a lazy-list index into a key by passing the index and the element at that index to a
 * captured key function.
 */
package app.saved;

import java.util.List;

import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function2;

/** Kind 0: an index's key, the given key function of the index and the list's element there. */
public final class ItemKeyLambda implements Function1<Object, Object> {
    public final int kind;
    public final Function2 keys;
    public final List items;

    public ItemKeyLambda(int kind, Function2 keys, List items) {
        this.kind = kind;
        this.keys = keys;
        this.items = items;
    }

    @Override
    public Object invoke(Object index) {
        // The index arrives boxed. It is unboxed once and used both to look up the element and as
        // the key function's first argument. An index outside items throws.
        int i = ((Number) index).intValue();
        return keys.invoke(i, items.get(i));
    }
}
