package eu.obvano.core.model;

import java.util.List;

/**
 * A live channel, stored in the Channel table (minimal version: the fields the table holds).
 */
public final class Channel {
    public final List<Long> categoryIds;
    public final int customerRecordingLength;
    public final boolean hasBroadcast;
    public final boolean hasMulticast;
    public final boolean hasUnicast;
    public final long id;
    public final boolean isLocked;
    public final boolean isPinProtected;
    public final boolean isRecordingAllowed;
    public final String logo;
    public final String name;
    public final int number;
    public final int order;
    public final Integer rating;
    public final int recordingLength;
    public final String type;

    public Channel(List<Long> categoryIds, int customerRecordingLength, boolean hasBroadcast,
            boolean hasMulticast, boolean hasUnicast, long id, boolean isLocked,
            boolean isPinProtected, boolean isRecordingAllowed, String logo, String name, int number,
            int order, Integer rating, int recordingLength, String type) {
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
}
