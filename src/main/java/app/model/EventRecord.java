/*
 * Holds one guide programme as an immutable Room row of twenty-five columns, keyed by an id the
 * caller provides. equals, hashCode and toString each cover every field, in the alphabetical order
 * the constructor takes them.
 */
package app.model;

import androidx.room.Entity;
import androidx.room.PrimaryKey;
import java.util.Date;
import java.util.Objects;

/**
 * A programme of a channel's guide; the Room entity of the `Event` table (EventSummaryQuery,
 * EventInsertAdapter). Constructor order is the column order.
 */
@Entity(tableName = "Event")
public final class EventRecord {
    /**
     * actors, directors and genres are each one nullable string column.
     */
    public final String actors;
    /**
     * categoryId and categoryName are separate nullable columns; nothing here checks that they
     * agree.
     */
    public final Long categoryId;
    public final String categoryName;
    /**
     * channelId and id are primitives, so Room makes both columns non-null; every boxed or
     * reference field may be null.
     */
    public final long channelId;
    public final String description;
    public final String directors;
    public final Date end;
    public final String episode;
    /**
     * follow is a nullable Integer, so check it for null before unboxing.
     */
    public final Integer follow;
    public final String genres;
    @PrimaryKey
    public final long id;
    public final String image;
    /**
     * The image size fields are all boxed, so any of them may be null even when its image is set.
     */
    public final Integer imageHeight;
    /**
     * imageWidescreen is a second image with its own width and height fields.
     */
    public final String imageWidescreen;
    public final Integer imageWidescreenHeight;
    public final Integer imageWidescreenWidth;
    public final Integer imageWidth;
    public final String imdbId;
    /**
     * equals compares this through Float.equals, so NaN equals NaN while 0.0 and -0.0 differ.
     */
    public final Float imdbRating;
    public final String origin;
    /**
     * rating is an Integer kept apart from imdbRating's Float.
     */
    public final Integer rating;
    /**
     * released is text, not a Date, unlike start and end.
     */
    public final String released;
    /**
     * Only start and end are stored, so an event's length is end minus start.
     */
    public final Date start;
    public final String subtitle;
    public final String title;

    /**
     * Twenty-five positional arguments in alphabetical order, so end comes before start and title
     * comes last; swapped Date or String arguments still compile.
     */
    public EventRecord(String actors, Long categoryId, String categoryName, long channelId, String description, String directors, Date end, String episode, Integer follow, String genres, long id, String image, Integer imageHeight, String imageWidescreen, Integer imageWidescreenHeight, Integer imageWidescreenWidth, Integer imageWidth, String imdbId, Float imdbRating, String origin, Integer rating, String released, Date start, String subtitle, String title) {
        this.actors = actors;
        this.categoryId = categoryId;
        this.categoryName = categoryName;
        this.channelId = channelId;
        this.description = description;
        this.directors = directors;
        this.end = end;
        this.episode = episode;
        this.follow = follow;
        this.genres = genres;
        this.id = id;
        this.image = image;
        this.imageHeight = imageHeight;
        this.imageWidescreen = imageWidescreen;
        this.imageWidescreenHeight = imageWidescreenHeight;
        this.imageWidescreenWidth = imageWidescreenWidth;
        this.imageWidth = imageWidth;
        this.imdbId = imdbId;
        this.imdbRating = imdbRating;
        this.origin = origin;
        this.rating = rating;
        this.released = released;
        this.start = start;
        this.subtitle = subtitle;
        this.title = title;
    }

    @Override
    public boolean equals(Object other) {
        if (this == other) return true;
        if (!(other instanceof EventRecord)) return false;
        EventRecord o = (EventRecord) other;
        // Compares all twenty-five fields, so two records with the same id but different titles
        // are unequal.
        return Objects.equals(this.actors, o.actors)
                && Objects.equals(this.categoryId, o.categoryId)
                && Objects.equals(this.categoryName, o.categoryName)
                && this.channelId == o.channelId
                && Objects.equals(this.description, o.description)
                && Objects.equals(this.directors, o.directors)
                && Objects.equals(this.end, o.end)
                && Objects.equals(this.episode, o.episode)
                && Objects.equals(this.follow, o.follow)
                && Objects.equals(this.genres, o.genres)
                && this.id == o.id
                && Objects.equals(this.image, o.image)
                && Objects.equals(this.imageHeight, o.imageHeight)
                && Objects.equals(this.imageWidescreen, o.imageWidescreen)
                && Objects.equals(this.imageWidescreenHeight, o.imageWidescreenHeight)
                && Objects.equals(this.imageWidescreenWidth, o.imageWidescreenWidth)
                && Objects.equals(this.imageWidth, o.imageWidth)
                && Objects.equals(this.imdbId, o.imdbId)
                && Objects.equals(this.imdbRating, o.imdbRating)
                && Objects.equals(this.origin, o.origin)
                && Objects.equals(this.rating, o.rating)
                && Objects.equals(this.released, o.released)
                && Objects.equals(this.start, o.start)
                && Objects.equals(this.subtitle, o.subtitle)
                && Objects.equals(this.title, o.title);
    }

    @Override
    public int hashCode() {
        // Objects.hash boxes channelId and id and hashes every field that equals compares, so
        // equal records hash alike.
        return Objects.hash(actors, categoryId, categoryName, channelId, description, directors, end, episode, follow, genres, id, image, imageHeight, imageWidescreen, imageWidescreenHeight, imageWidescreenWidth, imageWidth, imdbId, imdbRating, origin, rating, released, start, subtitle, title);
    }

    @Override
    public String toString() {
        return "EventRecord(actors=" + this.actors + ", categoryId=" + this.categoryId + ", categoryName=" + this.categoryName + ", channelId=" + this.channelId + ", description=" + this.description + ", directors=" + this.directors + ", end=" + this.end + ", episode=" + this.episode + ", follow=" + this.follow + ", genres=" + this.genres + ", id=" + this.id + ", image=" + this.image + ", imageHeight=" + this.imageHeight + ", imageWidescreen=" + this.imageWidescreen + ", imageWidescreenHeight=" + this.imageWidescreenHeight + ", imageWidescreenWidth=" + this.imageWidescreenWidth + ", imageWidth=" + this.imageWidth + ", imdbId=" + this.imdbId + ", imdbRating=" + this.imdbRating + ", origin=" + this.origin + ", rating=" + this.rating + ", released=" + this.released + ", start=" + this.start + ", subtitle=" + this.subtitle + ", title=" + this.title + ")";
    }
}
