/*
 * Stores one category as an immutable Room row whose key is the id given to the constructor, with
 * value equality over all five fields.
 */
package app.model;

import androidx.room.Entity;
import androidx.room.PrimaryKey;
import java.util.Objects;

/**
 * A channel category as stored in the `ChannelCategory` table.
 */
@Entity
public final class ChannelCategory {
    public final String description;
    @PrimaryKey
    public final long id;
    public final String image;
    public final String name;
    /**
     * A primitive int, so Room makes this column non-null, like id.
     */
    public final int order;

    public ChannelCategory(String description, long id, String image, String name, int order) {
        this.description = description;
        this.id = id;
        this.image = image;
        this.name = name;
        this.order = order;
    }

    @Override
    public boolean equals(Object other) {
        if (this == other) return true;
        if (!(other instanceof ChannelCategory)) return false;
        ChannelCategory o = (ChannelCategory) other;
        // Every field takes part, so two categories with the same id but different names are
        // unequal.
        return Objects.equals(this.description, o.description)
                && this.id == o.id
                && Objects.equals(this.image, o.image)
                && Objects.equals(this.name, o.name)
                && this.order == o.order;
    }

    @Override
    public int hashCode() {
        // Matches equals field for field, so equal categories get equal hashes.
        return Objects.hash(description, id, image, name, order);
    }

    @Override
    public String toString() {
        return "ChannelCategory(description=" + this.description + ", id=" + this.id + ", image=" + this.image + ", name=" + this.name + ", order=" + this.order + ")";
    }
}
