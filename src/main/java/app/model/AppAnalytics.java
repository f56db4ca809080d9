/*
 * Stores one content selection as an immutable Room row: every column is a public final field set
 * once by the constructor, and equals, hashCode and toString cover the same nine fields in the
 * same order.
 */
package app.model;

import androidx.room.Entity;
import androidx.room.PrimaryKey;
import java.util.Date;
import java.util.Objects;

/**
 * One recorded selection of content (card tap, search result, ...) waiting to be sent; the Room
 * entity of the `AppAnalytics` table, whose id the database assigns.
 */
@Entity
public final class AppAnalytics {
    /**
     * Boxed, so this column may hold null; contentId, a primitive long, always has a value.
     */
    public final Integer cardIndex;
    public final long contentId;
    public final ContentType contentType;
    /**
     * With autoGenerate, Room treats an id of 0 as unset and assigns one on insert; because equals
     * compares id, a record built with 0 and the same record read back are not equal.
     */
    @PrimaryKey(autoGenerate = true)
    public final long id;
    public final Long rowId;
    public final String rowType;
    public final String searchTerm;
    public final SelectionType selectionType;
    public final Date timestamp;

    public AppAnalytics(Integer cardIndex, long contentId, ContentType contentType, long id, Long rowId, String rowType, String searchTerm, SelectionType selectionType, Date timestamp) {
        this.cardIndex = cardIndex;
        this.contentId = contentId;
        this.contentType = contentType;
        this.id = id;
        this.rowId = rowId;
        this.rowType = rowType;
        this.searchTerm = searchTerm;
        this.selectionType = selectionType;
        this.timestamp = timestamp;
    }

    @Override
    public boolean equals(Object other) {
        if (this == other) return true;
        if (!(other instanceof AppAnalytics)) return false;
        AppAnalytics o = (AppAnalytics) other;
        // Nullable fields go through Objects.equals, so two nulls count as equal; the primitives
        // contentId and id compare with ==.
        return Objects.equals(this.cardIndex, o.cardIndex)
                && this.contentId == o.contentId
                && Objects.equals(this.contentType, o.contentType)
                && this.id == o.id
                && Objects.equals(this.rowId, o.rowId)
                && Objects.equals(this.rowType, o.rowType)
                && Objects.equals(this.searchTerm, o.searchTerm)
                && Objects.equals(this.selectionType, o.selectionType)
                && Objects.equals(this.timestamp, o.timestamp);
    }

    @Override
    public int hashCode() {
        // Hashes exactly the fields that equals compares, so equal records hash alike and work as
        // set or map keys.
        return Objects.hash(cardIndex, contentId, contentType, id, rowId, rowType, searchTerm, selectionType, timestamp);
    }

    @Override
    public String toString() {
        return "AppAnalytics(cardIndex=" + this.cardIndex + ", contentId=" + this.contentId + ", contentType=" + this.contentType + ", id=" + this.id + ", rowId=" + this.rowId + ", rowType=" + this.rowType + ", searchTerm=" + this.searchTerm + ", selectionType=" + this.selectionType + ", timestamp=" + this.timestamp + ")";
    }
}
