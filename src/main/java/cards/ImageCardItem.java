/*
 * An immutable holder of one event's start time; the field cannot change after construction.
 */
package cards;

/**
 * An event card of the catch-up list: the event's start time (epoch milliseconds) is what the list
 * scrolls and groups by.
 */
public final class ImageCardItem {
    public final long startTime;

    public ImageCardItem(long startTime) {
        this.startTime = startTime;
    }
}
