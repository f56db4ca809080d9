/*
 * Immutable record of one line-up channel, stored as a Room row keyed by id and compared by value.
 * Every field is final and is set once by the sixteen-argument constructor, whose parameters line
 * up with the fields by name and type. equals, hashCode and toString each cover all sixteen fields
 * in the same order, so a field added to the class must also be added to the constructor and to
 * all three methods.
 */
package eu.obvano.core.model;

import androidx.room.Entity;
import androidx.room.PrimaryKey;
import java.util.List;
import java.util.Objects;

/**
 * A channel of the line-up; the Room entity of the `Channel` table (ChannelDao). categoryIds is
 * stored as JSON text, type by its name.
 */
@Entity
public final class Channel {
    public final List<Long> categoryIds;
    public final int customerRecordingLength;
    public final boolean hasBroadcast;
    public final boolean hasMulticast;
    public final boolean hasUnicast;
    /**
     * Room uses id alone as the row key. Two Channels with the same id that differ in any other
     * field therefore share a key but are unequal under equals.
     */
    @PrimaryKey
    public final long id;
    public final boolean isLocked;
    public final boolean isPinProtected;
    public final boolean isRecordingAllowed;
    public final String logo;
    public final String name;
    public final int number;
    public final int order;
    /**
     * Boxed so that a channel can have no rating; equals compares it with Objects.equals, which
     * lets two nulls match.
     */
    public final Integer rating;
    public final int recordingLength;
    public final String type;

    /**
     * Room binds this constructor's parameters to the columns by name, so renaming a parameter
     * away from its field breaks reading rows.
     */
    public Channel(List<Long> categoryIds, int customerRecordingLength, boolean hasBroadcast, boolean hasMulticast, boolean hasUnicast, long id, boolean isLocked, boolean isPinProtected, boolean isRecordingAllowed, String logo, String name, int number, int order, Integer rating, int recordingLength, String type) {
        this.categoryIds = categoryIds;
        this.customerRecordingLength = customerRecordingLength;
        this.hasBroadcast = hasBroadcast;
        this.hasMulticast = hasMulticast;
        this.hasUnicast = hasUnicast;
        this.id = id;
        this.isLocked = isLocked;
        this.isPinProtected = isPinProtected;
        this.isRecordingAllowed = isRecordingAllowed;
        this.logo = logo;
        this.name = name;
        this.number = number;
        this.order = order;
        this.rating = rating;
        this.recordingLength = recordingLength;
        this.type = type;
    }

    @Override
    public boolean equals(Object other) {
        if (this == other) return true;
        if (!(other instanceof Channel)) return false;
        Channel o = (Channel) other;
        // Example: two Channels with id 7 that differ only in order, 3 against 4, are unequal.
        return Objects.equals(this.categoryIds, o.categoryIds)
                && this.customerRecordingLength == o.customerRecordingLength
                && this.hasBroadcast == o.hasBroadcast
                && this.hasMulticast == o.hasMulticast
                && this.hasUnicast == o.hasUnicast
                && this.id == o.id
                && this.isLocked == o.isLocked
                && this.isPinProtected == o.isPinProtected
                && this.isRecordingAllowed == o.isRecordingAllowed
                && Objects.equals(this.logo, o.logo)
                && Objects.equals(this.name, o.name)
                && this.number == o.number
                && this.order == o.order
                && Objects.equals(this.rating, o.rating)
                && this.recordingLength == o.recordingLength
                && Objects.equals(this.type, o.type);
    }

    @Override
    public int hashCode() {
        // Objects.hash boxes each primitive and combines the sixteen values in field order, the
        // same fields that equals compares.
        return Objects.hash(categoryIds, customerRecordingLength, hasBroadcast, hasMulticast, hasUnicast, id, isLocked, isPinProtected, isRecordingAllowed, logo, name, number, order, rating, recordingLength, type);
    }

    @Override
    public String toString() {
        return "Channel(categoryIds=" + this.categoryIds + ", customerRecordingLength=" + this.customerRecordingLength + ", hasBroadcast=" + this.hasBroadcast + ", hasMulticast=" + this.hasMulticast + ", hasUnicast=" + this.hasUnicast + ", id=" + this.id + ", isLocked=" + this.isLocked + ", isPinProtected=" + this.isPinProtected + ", isRecordingAllowed=" + this.isRecordingAllowed + ", logo=" + this.logo + ", name=" + this.name + ", number=" + this.number + ", order=" + this.order + ", rating=" + this.rating + ", recordingLength=" + this.recordingLength + ", type=" + this.type + ")";
    }
}
