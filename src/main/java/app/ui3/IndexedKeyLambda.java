/*
 * Gives a lazy row item its key by passing the index and the item at that index to the caller's
 * key function.
 */
package app.ui3;

import java.util.List;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function2;

/** A card row's item key (LazyRowContent): the caller's key of the item at an index. */
public final class IndexedKeyLambda implements Function1 {
    public final List items;
    public final Function2 key;

    public IndexedKeyLambda(List items, Function2 key) {
        this.items = items;
        this.key = key;
    }

    @Override
    public Object invoke(Object index) {
        // The boxed index is passed on as it is; only the lookup needs it as an int.
        return key.invoke(index, items.get(((Number) index).intValue()));
    }
}
