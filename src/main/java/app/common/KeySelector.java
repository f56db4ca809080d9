/*
 * Returns the item's id as its lazy list key and ignores the index, so ids must be unique in the
 * list; an item that is not a ContentItem makes the cast throw.
 */
package app.common;

import app.content.ContentItem;

import kotlin.jvm.functions.Function2;

/** An item's key in a lazy list, from its index and the item (kind 2: a ContentItem, by its id). */
public final class KeySelector implements Function2 {
    public final int kind;

    public KeySelector(int kind) {
        this.kind = kind;
    }

    @Override
    public final Object invoke(Object index, Object item) {
        return ((ContentItem) item).id;
    }
}
