/*
 * Turns a position and an item into a string key, so elements keep their key while both stay the
 * same.
 */
package app.util;

import kotlin.jvm.functions.Function2;

/**
 * A list's key function (app.saved.ListContentBuilder): kind 1 keys an element by its position
 * and its own hash, so equal elements at one place keep their key.
 */
public final class ItemKeys implements Function2<Object, Object, Object> {
    public final int kind;

    public ItemKeys(int kind, byte unused) {
        this.kind = kind;
    }

    @Override
    public Object invoke(Object index, Object item) {
        // For example, index 3 and an item hashing to 42 give "3:42". A null item gives "3:0".
        return index + ":" + (item == null ? 0 : item.hashCode());
    }
}
