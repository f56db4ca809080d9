/*
 * Immutable value object for one channel as read from JSON, with @Json mapping each field to its
 * wire name and @JsonClass asking Moshi to generate the adapter. copy builds a fresh instance from
 * sixteen explicit values. equals, hashCode and toString all go over the same sixteen fields in
 * declaration order, so equal objects hash alike.
 */
package eu.obvano.core.network.model;

import java.util.List;
import java.util.Objects;

import com.squareup.moshi.Json;
import com.squareup.moshi.JsonClass;

import app.model.ChannelType;

@JsonClass(generateAdapter = true)
public final class ChannelDto {
    public final List<Long> categoryIds;
    public final int customerRecordingLength;
    public final boolean hasBroadcast;
    public final boolean hasMulticast;
    public final boolean hasUnicast;
    public final long id;
    /**
     * isLocked and isPinProtected are kept as the raw ints from the JSON, not as booleans, so any
     * int value is stored as it was sent.
     */
    public final int isLocked;
    public final int isPinProtected;
    public final boolean isRecordingAllowed;
    public final String logo;
    public final String name;
    public final int number;
    public final int order;
    /**
     * rating is the only boxed number, and equals and hashCode treat its null as an ordinary
     * value.
     */
    public final Integer rating;
    public final int recordingLength;
    public final ChannelType type;

    public ChannelDto(@Json(name = "channels_categories") List<Long> categoryIds,
            @Json(name = "customers_recording_length") int customerRecordingLength,
            @Json(name = "bcast") boolean hasBroadcast,
            @Json(name = "mcast") boolean hasMulticast,
            @Json(name = "ucast") boolean hasUnicast,
            @Json(name = "channels_id") long id,
            @Json(name = "channels_locked") int isLocked,
            @Json(name = "channels_forced_pin") int isPinProtected,
            @Json(name = "allowed_recordings") boolean isRecordingAllowed,
            @Json(name = "channels_logo") String logo,
            @Json(name = "channels_name") String name,
            @Json(name = "channels_number") int number,
            @Json(name = "channels_order") int order,
            @Json(name = "channels_rating") Integer rating,
            @Json(name = "channels_recording_length") int recordingLength,
            @Json(name = "channels_type") ChannelType type) {
        super();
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

    /**
     * Every argument is required, so changing one field means passing all the others through
     * unchanged.
     */
    public final ChannelDto copy(@Json(name = "channels_categories") List<Long> categoryIds,
            @Json(name = "customers_recording_length") int customerRecordingLength,
            @Json(name = "bcast") boolean hasBroadcast,
            @Json(name = "mcast") boolean hasMulticast,
            @Json(name = "ucast") boolean hasUnicast,
            @Json(name = "channels_id") long id,
            @Json(name = "channels_locked") int isLocked,
            @Json(name = "channels_forced_pin") int isPinProtected,
            @Json(name = "allowed_recordings") boolean isRecordingAllowed,
            @Json(name = "channels_logo") String logo,
            @Json(name = "channels_name") String name,
            @Json(name = "channels_number") int number,
            @Json(name = "channels_order") int order,
            @Json(name = "channels_rating") Integer rating,
            @Json(name = "channels_recording_length") int recordingLength,
            @Json(name = "channels_type") ChannelType type) {
        return new ChannelDto(categoryIds, customerRecordingLength, hasBroadcast, hasMulticast, hasUnicast, id,
                isLocked, isPinProtected, isRecordingAllowed, logo, name, number, order, rating, recordingLength,
                type);
    }

    @Override
    public boolean equals(Object other) {
        if (this == other) {
            return true;
        }
        if (!(other instanceof ChannelDto)) {
            return false;
        }
        ChannelDto dto = (ChannelDto) other;
        // The lists are compared element by element through List.equals, and a null list equals
        // only another null list.
        if (!Objects.equals(categoryIds, dto.categoryIds)) {
            return false;
        }
        if (customerRecordingLength != dto.customerRecordingLength) {
            return false;
        }
        if (hasBroadcast != dto.hasBroadcast) {
            return false;
        }
        if (hasMulticast != dto.hasMulticast) {
            return false;
        }
        if (hasUnicast != dto.hasUnicast) {
            return false;
        }
        if (id != dto.id) {
            return false;
        }
        if (isLocked != dto.isLocked) {
            return false;
        }
        if (isPinProtected != dto.isPinProtected) {
            return false;
        }
        if (isRecordingAllowed != dto.isRecordingAllowed) {
            return false;
        }
        if (!Objects.equals(logo, dto.logo)) {
            return false;
        }
        if (!Objects.equals(name, dto.name)) {
            return false;
        }
        if (number != dto.number) {
            return false;
        }
        if (order != dto.order) {
            return false;
        }
        if (!Objects.equals(rating, dto.rating)) {
            return false;
        }
        if (recordingLength != dto.recordingLength) {
            return false;
        }
        // type is compared with ==, that is, by reference.
        return type == dto.type;
    }

    @Override
    public int hashCode() {
        // A standard fold with multiplier 31 over the fields in declaration order. Booleans add
        // 1231 for true and 1237 for false, the same values Boolean.hashCode uses.
        int result = ((((categoryIds.hashCode() * 31 + customerRecordingLength) * 31 + (hasBroadcast ? 1231 : 1237))
                * 31 + (hasMulticast ? 1231 : 1237)) * 31 + (hasUnicast ? 1231 : 1237)) * 31;
        long id = this.id;
        // id is folded to 32 bits the way Long.hashCode does it: for id 0x100000002, id ^ id >>>
        // 32 is 0x100000003, and the int cast keeps 3.
        int withFlags = (((result + (int) (id ^ id >>> 32)) * 31 + isLocked) * 31 + isPinProtected) * 31
                + (isRecordingAllowed ? 1231 : 1237);
        // logo and name are dereferenced directly, like categoryIds and type, so hashCode throws
        // NullPointerException if any of them is null.
        int withNames = (((((withFlags * 31 + logo.hashCode()) * 31 + name.hashCode()) * 31 + number) * 31 + order))
                * 31;
        Integer rating = this.rating;
        // A null rating contributes 0, which agrees with equals treating two null ratings as
        // equal.
        int withRating = ((withNames + (rating == null ? 0 : rating.hashCode())) * 31 + recordingLength) * 31;
        // The trailing * 31 on the previous line has already shifted the sum, so type's hash is
        // simply added.
        return type.hashCode() + withRating;
    }

    @Override
    public String toString() {
        // Prints every field as name=value in declaration order. The list and type use their own
        // toString, and null values print as null.
        return "ChannelDto(categoryIds=" + categoryIds + ", customerRecordingLength=" + customerRecordingLength
                + ", hasBroadcast=" + hasBroadcast + ", hasMulticast=" + hasMulticast + ", hasUnicast=" + hasUnicast
                + ", id=" + id + ", isLocked=" + isLocked + ", isPinProtected=" + isPinProtected
                + ", isRecordingAllowed=" + isRecordingAllowed + ", logo=" + logo + ", name=" + name + ", number="
                + number + ", order=" + order + ", rating=" + rating + ", recordingLength=" + recordingLength
                + ", type=" + type + ")";
    }
}
