/*
 * Turns a lazy list index into a key by calling key with the index and the item at that position.
 */
package app.player;

import java.util.List;

import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function2;

/** A lazy list's item key (LazyListContent, both kinds): [key] of the index and the item there. */
public final class LazyItemKey implements Function1 {
    public final int kind;
    public final Function2 key;
    public final List items;

    public LazyItemKey(int kind, Function2 key, List items) {
        this.kind = kind;
        this.key = key;
        this.items = items;
    }

    @Override
    public final Object invoke(Object index) {
        int i = ((Number) index).intValue();
        // Example: index 2 calls key(2, items.get(2)); an index past the end of the list throws.
        return key.invoke(i, items.get(i));
    }
}
