/*
 * Holds one video-on-demand catalogue item as 26 public final fields, each set once by the
 * constructor. equals compares every field, using null-safe checks on the reference and boxed
 * ones. hashCode folds the same fields with the usual multiply-by-31 chain. toString lists them in
 * declaration order, printing vodId under the label id.
 */
package app.model;

import java.util.Date;
import kotlin.jvm.internal.Intrinsics;

public final class Vod {
    public final String actors;
    public final Long categoryId;
    public final String categoryName;
    public final String description;
    public final String directors;
    /**
     * A primitive, so it is always present, unlike the boxed Integer fields that follow.
     */
    public final int duration;

    public final String episode;

    public final Integer follow;
    public final String genres;
    /**
     * vodId, duration and isLocked are primitives. The other non-String fields are boxed and may
     * be null.
     */
    public final long vodId;
    public final String image;
    public final Integer imageHeight;
    public final String imageWidescreen;
    public final Integer imageWidescreenHeight;
    public final Integer imageWidescreenWidth;
    public final Integer imageWidth;
    public final String imdbId;
    public final Float imdbRating;
    public final boolean isLocked;

    public final String name;
    public final String origin;
    public final Integer rating;
    public final String released;

    public final String subtitle;
    public final Date timestamp;
    public final String titleImage;

    /**
     * Arguments are assigned positionally in field order. Several neighbours share a type (the
     * image size Integers and most Strings), so swapped arguments still compile and show up only
     * as wrong values.
     */
    public Vod(String actors, Long categoryId, String categoryName, String description, String directors,
            int duration, String episode, Integer follow, String genres, long vodId, String image,
            Integer imageHeight, String imageWidescreen, Integer imageWidescreenHeight,
            Integer imageWidescreenWidth, Integer imageWidth, String imdbId, Float imdbRating, boolean isLocked,
            String name, String origin, Integer rating, String released, String subtitle, Date timestamp,
            String titleImage) {
        this.actors = actors;
        this.categoryId = categoryId;
        this.categoryName = categoryName;
        this.description = description;
        this.directors = directors;
        this.duration = duration;
        this.episode = episode;
        this.follow = follow;
        this.genres = genres;
        this.vodId = vodId;
        this.image = image;
        this.imageHeight = imageHeight;
        this.imageWidescreen = imageWidescreen;
        this.imageWidescreenHeight = imageWidescreenHeight;
        this.imageWidescreenWidth = imageWidescreenWidth;
        this.imageWidth = imageWidth;
        this.imdbId = imdbId;
        this.imdbRating = imdbRating;
        this.isLocked = isLocked;
        this.name = name;
        this.origin = origin;
        this.rating = rating;
        this.released = released;
        this.subtitle = subtitle;
        this.timestamp = timestamp;
        this.titleImage = titleImage;
    }

    @Override
    public boolean equals(Object other) {
        if (this == other) return true;
        if (!(other instanceof Vod)) return false;

        Vod o = (Vod) other;

        if (!Intrinsics.areEqual(this.actors, o.actors)) return false;
        if (!Intrinsics.areEqual(this.categoryId, o.categoryId)) return false;
        if (!Intrinsics.areEqual(this.categoryName, o.categoryName)) return false;
        if (!Intrinsics.areEqual(this.description, o.description)) return false;
        if (!Intrinsics.areEqual(this.directors, o.directors)) return false;
        // Primitives compare with !=, while every other field goes through the null-safe
        // Intrinsics.areEqual.
        if (this.duration != o.duration) return false;
        if (!Intrinsics.areEqual(this.episode, o.episode)) return false;
        if (!Intrinsics.areEqual(this.follow, o.follow)) return false;
        if (!Intrinsics.areEqual(this.genres, o.genres)) return false;
        if (this.vodId != o.vodId) return false;
        if (!Intrinsics.areEqual(this.image, o.image)) return false;
        if (!Intrinsics.areEqual(this.imageHeight, o.imageHeight)) return false;
        if (!Intrinsics.areEqual(this.imageWidescreen, o.imageWidescreen)) return false;
        if (!Intrinsics.areEqual(this.imageWidescreenHeight, o.imageWidescreenHeight)) return false;
        if (!Intrinsics.areEqual(this.imageWidescreenWidth, o.imageWidescreenWidth)) return false;
        if (!Intrinsics.areEqual(this.imageWidth, o.imageWidth)) return false;
        if (!Intrinsics.areEqual(this.imdbId, o.imdbId)) return false;
        // imdbRating is a boxed Float, so Float.equals applies: NaN equals NaN, and 0.0f differs
        // from -0.0f.
        if (!Intrinsics.areEqual(this.imdbRating, o.imdbRating)) return false;
        if (this.isLocked != o.isLocked) return false;
        if (!Intrinsics.areEqual(this.name, o.name)) return false;
        if (!Intrinsics.areEqual(this.origin, o.origin)) return false;
        if (!Intrinsics.areEqual(this.rating, o.rating)) return false;
        if (!Intrinsics.areEqual(this.released, o.released)) return false;
        if (!Intrinsics.areEqual(this.subtitle, o.subtitle)) return false;
        if (!Intrinsics.areEqual(this.timestamp, o.timestamp)) return false;
        if (!Intrinsics.areEqual(this.titleImage, o.titleImage)) return false;

        return true;
    }

    @Override
    public int hashCode() {
        int _hash = 0;

        _hash = 31 * _hash + (actors == null ? 0 : actors.hashCode());
        _hash = 31 * _hash + (categoryId == null ? 0 : categoryId.hashCode());
        _hash = 31 * _hash + (categoryName == null ? 0 : categoryName.hashCode());
        _hash = 31 * _hash + (description == null ? 0 : description.hashCode());
        _hash = 31 * _hash + (directors == null ? 0 : directors.hashCode());
        _hash = 31 * _hash + duration;
        _hash = 31 * _hash + (episode == null ? 0 : episode.hashCode());
        _hash = 31 * _hash + (follow == null ? 0 : follow.hashCode());
        _hash = 31 * _hash + (genres == null ? 0 : genres.hashCode());
        // Folds the long id the same way Long.hashCode does; for example, vodId 7 contributes 7.
        _hash = 31 * _hash + (int) (vodId ^ (vodId >>> 32));
        // image is hashed without a null check, as are name and timestamp below, so hashCode
        // expects all three to be non-null. Multiplying by 31 before adding the next field matches
        // the plain chain. With a running hash of 1, an image hash of 2 and a null imageHeight,
        // (31 + 2) * 31 + 0 = 1023, the same as 31 * (31 * 1 + 2) + 0.
        _hash = (31 * _hash + image.hashCode()) * 31;
        _hash = _hash + (imageHeight == null ? 0 : imageHeight.hashCode());
        _hash = 31 * _hash + (imageWidescreen == null ? 0 : imageWidescreen.hashCode());
        _hash = 31 * _hash + (imageWidescreenHeight == null ? 0 : imageWidescreenHeight.hashCode());
        _hash = 31 * _hash + (imageWidescreenWidth == null ? 0 : imageWidescreenWidth.hashCode());
        _hash = 31 * _hash + (imageWidth == null ? 0 : imageWidth.hashCode());
        _hash = 31 * _hash + (imdbId == null ? 0 : imdbId.hashCode());
        _hash = 31 * _hash + (imdbRating == null ? 0 : imdbRating.hashCode());
        // 1231 and 1237 are the values Boolean.hashCode uses for true and false.
        _hash = 31 * _hash + (isLocked ? 1231 : 1237);
        _hash = (31 * _hash + name.hashCode()) * 31;
        _hash = _hash + (origin == null ? 0 : origin.hashCode());
        _hash = 31 * _hash + (rating == null ? 0 : rating.hashCode());
        _hash = 31 * _hash + (released == null ? 0 : released.hashCode());
        _hash = 31 * _hash + (subtitle == null ? 0 : subtitle.hashCode());
        _hash = (31 * _hash + timestamp.hashCode()) * 31;
        _hash = _hash + (titleImage == null ? 0 : titleImage.hashCode());

        return _hash;
    }

    @Override
    public String toString() {
        // Labels follow declaration order, and vodId prints as id.
        return (new StringBuilder())
                .append("Vod(actors=").append(this.actors)
                .append(", categoryId=").append(this.categoryId)
                .append(", categoryName=").append(this.categoryName)
                .append(", description=").append(this.description)
                .append(", directors=").append(this.directors)
                .append(", duration=").append(this.duration)
                .append(", episode=").append(this.episode)
                .append(", follow=").append(this.follow)
                .append(", genres=").append(this.genres)
                .append(", id=").append(this.vodId)
                .append(", image=").append(this.image)
                .append(", imageHeight=").append(this.imageHeight)
                .append(", imageWidescreen=").append(this.imageWidescreen)
                .append(", imageWidescreenHeight=").append(this.imageWidescreenHeight)
                .append(", imageWidescreenWidth=").append(this.imageWidescreenWidth)
                .append(", imageWidth=").append(this.imageWidth)
                .append(", imdbId=").append(this.imdbId)
                .append(", imdbRating=").append(this.imdbRating)
                .append(", isLocked=").append(this.isLocked)
                .append(", name=").append(this.name)
                .append(", origin=").append(this.origin)
                .append(", rating=").append(this.rating)
                .append(", released=").append(this.released)
                .append(", subtitle=").append(this.subtitle)
                .append(", timestamp=").append(this.timestamp)
                .append(", titleImage=").append(this.titleImage).append(")").toString();
    }
}
