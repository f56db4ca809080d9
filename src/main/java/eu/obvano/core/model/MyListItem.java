/*
 * Immutable id and content type pair with value equality; the constructor rejects a null type.
 */
package eu.obvano.core.model;

import app.model.ContentType;

import java.util.Objects;

import kotlin.jvm.internal.Intrinsics;

/**
 * One item (id of the given type) on the viewer's my list, as the my-list API lists it.
 */
public final class MyListItem {
    public final long id;
    public final ContentType type;

    public MyListItem(long id, ContentType type) {
        Intrinsics.checkNotNullParameter(type, "type");
        this.id = id;
        this.type = type;
    }

    @Override
    public boolean equals(Object other) {
        if (this == other) return true;
        if (!(other instanceof MyListItem)) return false;
        MyListItem o = (MyListItem) other;
        // Two items with the same id but different types are unequal; type is compared with ==,
        // that is, by reference.
        return this.id == o.id && this.type == o.type;
    }

    @Override
    public int hashCode() {
        // Hashes the same two fields that equals compares.
        return Objects.hash(id, type);
    }

    @Override
    public String toString() {
        return "MyListItem(id=" + id + ", type=" + type + ")";
    }
}
