/*
 * Gives the lazy list a content type per index by delegating to a new ItemFilterLambda, built from
 * the same items and kind on every call.
 */
package app.saved;

import java.util.List;

import kotlin.jvm.functions.Function1;

/** Kind 0: an index's content type, null for every element, as ItemFilterLambda's kind 0 gives it. */
public final class ItemTypeLambda implements Function1<Object, Object> {
    public final int kind;
    public final List items;

    public ItemTypeLambda(int kind, List items) {
        this.kind = kind;
        this.items = items;
    }

    @Override
    public Object invoke(Object index) {
        return new ItemFilterLambda(items, kind).invoke(index);
    }
}
