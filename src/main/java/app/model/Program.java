/*
 * Holds one guide cell as an immutable value, with equality over id, channel, title and both
 * times.
 */
package app.model;

import java.util.Date;
import java.util.Objects;

/**
 * One programme cell of the TV guide: keyed by id, drawn from start to end.
 */
public final class Program {
    public final long id;
    public final long channelId;
    public final String title;
    public final Date start;
    public final Date end;

    /**
     * Unlike the record classes, arguments run id, channelId, title, start, end, so start comes
     * before end here.
     */
    public Program(long id, long channelId, String title, Date start, Date end) {
        this.id = id;
        this.channelId = channelId;
        this.title = title;
        this.start = start;
        this.end = end;
    }

    @Override
    public boolean equals(Object other) {
        if (this == other) return true;
        if (!(other instanceof Program)) return false;
        Program o = (Program) other;
        // A programme whose title or times change is no longer equal, even when its id is the
        // same.
        return this.id == o.id
                && this.channelId == o.channelId
                && Objects.equals(this.title, o.title)
                && Objects.equals(this.start, o.start)
                && Objects.equals(this.end, o.end);
    }

    @Override
    public int hashCode() {
        // Hashes the same five fields that equals compares, so equal cells hash alike.
        return Objects.hash(id, channelId, title, start, end);
    }

    @Override
    public String toString() {
        return "Program(id=" + this.id + ", channelId=" + this.channelId + ", title=" + this.title + ", start=" + this.start + ", end=" + this.end + ")";
    }
}
