/*
 * Holds an age rating and its image, compared and hashed by both fields.
 */
package app.model;

import kotlin.jvm.internal.Intrinsics;

public final class Rating {
    public final int age;
    public final String image;

    public Rating(int age, String image) {
        this.age = age;
        this.image = image;
    }

    @Override
    public boolean equals(Object other) {
        if (this == other) return true;
        if (!(other instanceof Rating)) return false;

        Rating o = (Rating) other;

        if (this.age != o.age) return false;
        // image may be null; two nulls count as equal.
        if (!Intrinsics.areEqual(this.image, o.image)) return false;

        return true;
    }

    @Override
    public int hashCode() {
        int _hash = 0;

        // age enters the hash unchanged. Age 12 with a null image hashes to 31 * 12 + 0 = 372.
        _hash = 31 * _hash + age;
        _hash = 31 * _hash + (image == null ? 0 : image.hashCode());

        return _hash;
    }

    @Override
    public String toString() {
        return (new StringBuilder())
                .append("Rating(age=")
                .append(this.age)
                .append(", image=")
                .append(this.image)
                .append(')')
                .toString();
    }
}
