/*
 * Immutable id and name pair with value equality, so genres from separate responses compare equal
 * when both fields match.
 */
package eu.obvano.core.model;

import java.util.Objects;

/**
 * A genre of movies or series, shown as a filter chip by its name.
 */
public final class Genre {
    public final long id;
    public final String name;

    public Genre(long id, String name) {
        this.id = id;
        this.name = name;
    }

    @Override
    public boolean equals(Object other) {
        if (this == other) return true;
        if (!(other instanceof Genre)) return false;
        Genre o = (Genre) other;
        // Two genres with the same id but differently spelled names are unequal.
        return this.id == o.id
                && Objects.equals(this.name, o.name);
    }

    @Override
    public int hashCode() {
        return Objects.hash(id, name);
    }

    @Override
    public String toString() {
        return "Genre(id=" + this.id + ", name=" + this.name + ")";
    }
}
