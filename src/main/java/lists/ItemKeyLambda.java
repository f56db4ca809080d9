/*
 * Maps an index to the content type of the list element at that index, and that type is always
 * null.
 */
package lists;

import java.util.List;

import kotlin.jvm.functions.Function1;

/**
 * The per-index lambda that LazyListScope.items(list) hands to items(count, key, contentType, ...):
 * kind 2 is the content type of the element at the index, which for items(list) without a
 * contentType is null for every element.
 */
public final class ItemKeyLambda implements Function1 {
    public final List list;
    public final int kind;

    public ItemKeyLambda(List list, int kind) {
        this.list = list;
        this.kind = kind;
    }

    @Override
    public final Object invoke(Object index) {
        // The element is fetched and thrown away, so an index outside the list still throws from
        // get.
        this.list.get(((Number) index).intValue());
        return null;
    }
}
