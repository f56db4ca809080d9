/*
 * Records one guide fetch as an immutable Room row with a database-assigned id, with value
 * equality over all five fields.
 */
package app.model;

import androidx.room.Entity;
import androidx.room.PrimaryKey;
import java.util.Date;
import java.util.Objects;

/**
 * When the guide of a channel was last fetched, and for which period; the Room entity of the
 * `EpgUpdate` table, whose id the database assigns.
 */
@Entity(tableName = "EpgUpdate")
public final class EpgUpdateEntity {
    public final long channelId;
    /**
     * from and to bound the fetched period; nothing here checks that from comes before to.
     */
    public final Date from;
    /**
     * Room treats 0 as unset and assigns an id on insert, so a row built with 0 is unequal to the
     * same row read back.
     */
    @PrimaryKey(autoGenerate = true)
    public final long id;
    public final Date timestamp;
    public final Date to;

    public EpgUpdateEntity(long channelId, Date from, long id, Date timestamp, Date to) {
        this.channelId = channelId;
        this.from = from;
        this.id = id;
        this.timestamp = timestamp;
        this.to = to;
    }

    @Override
    public boolean equals(Object other) {
        if (this == other) return true;
        if (!(other instanceof EpgUpdateEntity)) return false;
        EpgUpdateEntity o = (EpgUpdateEntity) other;
        // id is included, so two updates for the same channel and period are still different rows.
        return this.channelId == o.channelId
                && Objects.equals(this.from, o.from)
                && this.id == o.id
                && Objects.equals(this.timestamp, o.timestamp)
                && Objects.equals(this.to, o.to);
    }

    @Override
    public int hashCode() {
        return Objects.hash(channelId, from, id, timestamp, to);
    }

    @Override
    public String toString() {
        return "EpgUpdateEntity(channelId=" + this.channelId + ", from=" + this.from + ", id=" + this.id + ", timestamp=" + this.timestamp + ", to=" + this.to + ")";
    }
}
