/*
 * Describes a recording by its event id, an optional expiration date and whether it can be played,
 * with field-by-field equality and hashing.
 */
package app.model;

import java.util.Date;
import kotlin.jvm.internal.Intrinsics;

public final class RecordingInfo {
    public final long eventId;
    public final Date expiration;
    public final boolean isPlayable;

    public RecordingInfo(long eventId, Date expiration, boolean isPlayable) {
        this.eventId = eventId;
        this.expiration = expiration;
        this.isPlayable = isPlayable;
    }

    @Override
    public boolean equals(Object other) {
        if (this == other) return true;
        if (!(other instanceof RecordingInfo)) return false;

        RecordingInfo o = (RecordingInfo) other;

        if (this.eventId != o.eventId) return false;
        // expiration may be null, and a null matches only another null.
        if (!Intrinsics.areEqual(this.expiration, o.expiration)) return false;
        if (this.isPlayable != o.isPlayable) return false;

        return true;
    }

    @Override
    public int hashCode() {
        int _hash = 0;

        // Folds the 64-bit id into 32 bits the same way Long.hashCode does. For eventId 4294967301
        // (2^32 + 5), the high word 1 is XORed into the low word 5, giving 4.
        _hash = 31 * _hash + (int) (eventId ^ (eventId >>> 32));
        _hash = 31 * _hash + (expiration == null ? 0 : expiration.hashCode());
        // 1231 and 1237 are the values Boolean.hashCode uses for true and false.
        _hash = 31 * _hash + (isPlayable ? 1231 : 1237);

        return _hash;
    }

    @Override
    public String toString() {
        return (new StringBuilder())
                .append("RecordingInfo(eventId=")
                .append(this.eventId)
                .append(", expiration=")
                .append(this.expiration)
                .append(", isPlayable=")
                .append(this.isPlayable)
                .append(')')
                .toString();
    }
}
