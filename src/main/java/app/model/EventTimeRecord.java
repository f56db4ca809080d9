/*
 * Carries five columns of an event row as an immutable value that is not itself a Room entity,
 * with value equality over those five fields.
 */
package app.model;

import java.util.Date;
import java.util.Objects;

/**
 * The times and title of one guide event, as EventTimeQuery reads them from the `Event` table.
 */
public final class EventTimeRecord {
    /**
     * channelId and id are primitives and always have values; end, start and title are references
     * that may be null.
     */
    public final long channelId;
    public final Date end;
    public final long id;
    public final Date start;
    public final String title;

    /**
     * Arguments are alphabetical, so end comes before start; swapping the two still compiles.
     */
    public EventTimeRecord(long channelId, Date end, long id, Date start, String title) {
        this.channelId = channelId;
        this.end = end;
        this.id = id;
        this.start = start;
        this.title = title;
    }

    @Override
    public boolean equals(Object other) {
        if (this == other) return true;
        if (!(other instanceof EventTimeRecord)) return false;
        EventTimeRecord o = (EventTimeRecord) other;
        // Two reads of the same event row compare equal, because every field matches.
        return this.channelId == o.channelId
                && Objects.equals(this.end, o.end)
                && this.id == o.id
                && Objects.equals(this.start, o.start)
                && Objects.equals(this.title, o.title);
    }

    @Override
    public int hashCode() {
        return Objects.hash(channelId, end, id, start, title);
    }

    @Override
    public String toString() {
        return "EventTimeRecord(channelId=" + this.channelId + ", end=" + this.end + ", id=" + this.id + ", start=" + this.start + ", title=" + this.title + ")";
    }
}
