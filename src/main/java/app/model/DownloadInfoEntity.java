/*
 * Keeps one downloaded item as an immutable Room row keyed by a string id, with value equality
 * over all ten fields.
 */
package app.model;

import androidx.room.Entity;
import androidx.room.PrimaryKey;
import eu.obvano.core.model.Stream;

import java.util.Date;
import java.util.Objects;

/**
 * A downloaded item kept for offline playback; the Room entity of the `DownloadInfo` table.
 * stream is stored as its JSON.
 */
@Entity(tableName = "DownloadInfo")
public final class DownloadInfoEntity {
    /**
     * Boxed, so the column may be null; duration, a primitive long, always has a value.
     */
    public final Long channelId;
    public final String channelLogo;
    public final String channelName;
    public final long duration;
    public final Date expiration;
    /**
     * The key is the string given to the constructor; Room does not generate it.
     */
    @PrimaryKey
    public final String id;
    public final String image;
    public final Date start;
    /**
     * equals compares this field with the Stream's own equals, so two entries match only if their
     * streams do.
     */
    public final Stream stream;
    public final String title;

    /**
     * Arguments come in field order, which is alphabetical by name and is also the order that
     * equals, hashCode and toString use.
     */
    public DownloadInfoEntity(Long channelId, String channelLogo, String channelName, long duration, Date expiration, String id, String image, Date start, Stream stream, String title) {
        this.channelId = channelId;
        this.channelLogo = channelLogo;
        this.channelName = channelName;
        this.duration = duration;
        this.expiration = expiration;
        this.id = id;
        this.image = image;
        this.start = start;
        this.stream = stream;
        this.title = title;
    }

    @Override
    public boolean equals(Object other) {
        if (this == other) return true;
        if (!(other instanceof DownloadInfoEntity)) return false;
        DownloadInfoEntity o = (DownloadInfoEntity) other;
        // Objects.equals lets nullable fields such as channelId and expiration match when both are
        // null; duration uses ==.
        return Objects.equals(this.channelId, o.channelId)
                && Objects.equals(this.channelLogo, o.channelLogo)
                && Objects.equals(this.channelName, o.channelName)
                && this.duration == o.duration
                && Objects.equals(this.expiration, o.expiration)
                && Objects.equals(this.id, o.id)
                && Objects.equals(this.image, o.image)
                && Objects.equals(this.start, o.start)
                && Objects.equals(this.stream, o.stream)
                && Objects.equals(this.title, o.title);
    }

    @Override
    public int hashCode() {
        // Objects.hash boxes duration and hashes the same ten fields that equals compares, so
        // equal entries hash alike.
        return Objects.hash(channelId, channelLogo, channelName, duration, expiration, id, image, start, stream, title);
    }

    @Override
    public String toString() {
        return "DownloadInfoEntity(channelId=" + this.channelId + ", channelLogo=" + this.channelLogo + ", channelName=" + this.channelName + ", duration=" + this.duration + ", expiration=" + this.expiration + ", id=" + this.id + ", image=" + this.image + ", start=" + this.start + ", stream=" + this.stream + ", title=" + this.title + ")";
    }
}
