/*
 * Immutable record of one like, with value equality. The constructor rejects a null type or value,
 * so both fields are always set.
 */
package eu.obvano.core.model;

import app.model.ContentType;
import app.model.LikeValue;

import java.util.Objects;

import kotlin.jvm.internal.Intrinsics;

/**
 * The viewer's like of one item (id of the given type), as the likes API lists it.
 */
public final class LikeItem {
    public final long id;
    public final ContentType type;
    public final LikeValue value;

    public LikeItem(long id, ContentType type, LikeValue value) {
        Intrinsics.checkNotNullParameter(type, "type");
        Intrinsics.checkNotNullParameter(value, "value");
        this.id = id;
        this.type = type;
        this.value = value;
    }

    /**
     * Builds a fresh item from the three arguments alone. This instance's fields are not read, and
     * none of the arguments has a default.
     */
    public final LikeItem copy(long id, ContentType type, LikeValue value) {
        return new LikeItem(id, type, value);
    }

    @Override
    public boolean equals(Object other) {
        if (this == other) return true;
        if (!(other instanceof LikeItem)) return false;
        LikeItem o = (LikeItem) other;
        // id is compared as a number, while type and value are compared with ==, so they match
        // only as the same instance.
        return this.id == o.id && this.type == o.type && this.value == o.value;
    }

    @Override
    public int hashCode() {
        return Objects.hash(id, type, value);
    }

    @Override
    public String toString() {
        return "LikeItem(id=" + id + ", type=" + type + ", value=" + value + ")";
    }
}
