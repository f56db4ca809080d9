/*
 * Holds one recommendation item as thirty-one final fields, all set once by a single constructor.
 * equals, hashCode and toString cover every one of those fields. equals and hashCode walk the
 * fields in the same declaration order. A field added later must go into the constructor, equals,
 * hashCode and toString together, or equal items could hash differently or print incompletely.
 */
package eu.obvano.core.model;

import app.model.ContentType;
import app.model.ImageAction;
import java.util.Date;
import java.util.Objects;

/**
 * One item of a recommendation row or banner slot, as the recommendation API sends it: content
 * (itemType, itemId and its texts and images), an image banner (image, action, actionType) or an ad
 * (adUnitId), told apart by type.
 */
public final class Recommendation {
    /**
     * This item's own id, kept apart from itemId; both are primitive longs and both take part in
     * equals.
     */
    public final long id;
    /**
     * Every field except id, isLocked and itemId is a reference type and may be null, and the
     * constructor checks none of them.
     */
    public final ContentType type;
    public final String action;
    public final ImageAction actionType;
    public final String adUnitId;
    public final Long channelId;
    public final String channelLogo;
    public final String channelName;
    public final String description;
    public final Long duration;
    public final Date expiration;
    public final String externalId;
    public final String genres;
    public final String image;
    /**
     * imageActionType and imageActionUrl are separate from actionType and action, and equals
     * compares the two pairs independently.
     */
    public final ImageAction imageActionType;
    public final String imageActionUrl;
    public final Integer imageHeight;
    public final Integer imageWidth;
    /**
     * A primitive boolean, so unlike videoRepeat it has no third, unset state.
     */
    public final boolean isLocked;
    public final long itemId;
    /**
     * A second ContentType next to type; equals compares them separately, so two items that differ
     * only here are not equal.
     */
    public final ContentType itemType;
    public final Date start;
    /**
     * startOffset and duration are boxed Longs, so each may be null independently of start.
     */
    public final Long startOffset;
    public final String subtitle;
    public final String title;
    public final String titleImage;
    /**
     * A boxed Boolean: null, true and false are three distinct values to equals.
     */
    public final Boolean videoRepeat;
    public final String videoUrl;
    public final String wideImage;
    /**
     * wideImageHeight and wideImageWidth are boxed like imageHeight and imageWidth, and each may
     * be null on its own.
     */
    public final Integer wideImageHeight;
    public final Integer wideImageWidth;

    /**
     * Assigns each argument to the field of the same name, in declaration order. The Date
     * arguments are stored as given, so the item holds the same Date objects as the caller.
     */
    public Recommendation(long id, ContentType type, String action, ImageAction actionType, String adUnitId, Long channelId, String channelLogo, String channelName, String description, Long duration, Date expiration, String externalId, String genres, String image, ImageAction imageActionType, String imageActionUrl, Integer imageHeight, Integer imageWidth, boolean isLocked, long itemId, ContentType itemType, Date start, Long startOffset, String subtitle, String title, String titleImage, Boolean videoRepeat, String videoUrl, String wideImage, Integer wideImageHeight, Integer wideImageWidth) {
        this.id = id;
        this.type = type;
        this.action = action;
        this.actionType = actionType;
        this.adUnitId = adUnitId;
        this.channelId = channelId;
        this.channelLogo = channelLogo;
        this.channelName = channelName;
        this.description = description;
        this.duration = duration;
        this.expiration = expiration;
        this.externalId = externalId;
        this.genres = genres;
        this.image = image;
        this.imageActionType = imageActionType;
        this.imageActionUrl = imageActionUrl;
        this.imageHeight = imageHeight;
        this.imageWidth = imageWidth;
        this.isLocked = isLocked;
        this.itemId = itemId;
        this.itemType = itemType;
        this.start = start;
        this.startOffset = startOffset;
        this.subtitle = subtitle;
        this.title = title;
        this.titleImage = titleImage;
        this.videoRepeat = videoRepeat;
        this.videoUrl = videoUrl;
        this.wideImage = wideImage;
        this.wideImageHeight = wideImageHeight;
        this.wideImageWidth = wideImageWidth;
    }

    /** The start, read as startDate from Kotlin. */
    public Date getStartDate() {
        // Returns the start field itself, so both names give the same Date object.
        return this.start;
    }

    @Override
    public boolean equals(Object other) {
        if (this == other) return true;
        if (!(other instanceof Recommendation)) return false;
        Recommendation o = (Recommendation) other;
        // Primitives compare with ==, and every other field with Objects.equals, which matches two
        // nulls; two Dates match when they hold the same millisecond instant.
        return this.id == o.id
                && Objects.equals(this.type, o.type)
                && Objects.equals(this.action, o.action)
                && Objects.equals(this.actionType, o.actionType)
                && Objects.equals(this.adUnitId, o.adUnitId)
                && Objects.equals(this.channelId, o.channelId)
                && Objects.equals(this.channelLogo, o.channelLogo)
                && Objects.equals(this.channelName, o.channelName)
                && Objects.equals(this.description, o.description)
                && Objects.equals(this.duration, o.duration)
                && Objects.equals(this.expiration, o.expiration)
                && Objects.equals(this.externalId, o.externalId)
                && Objects.equals(this.genres, o.genres)
                && Objects.equals(this.image, o.image)
                && Objects.equals(this.imageActionType, o.imageActionType)
                && Objects.equals(this.imageActionUrl, o.imageActionUrl)
                && Objects.equals(this.imageHeight, o.imageHeight)
                && Objects.equals(this.imageWidth, o.imageWidth)
                && this.isLocked == o.isLocked
                && this.itemId == o.itemId
                && Objects.equals(this.itemType, o.itemType)
                && Objects.equals(this.start, o.start)
                && Objects.equals(this.startOffset, o.startOffset)
                && Objects.equals(this.subtitle, o.subtitle)
                && Objects.equals(this.title, o.title)
                && Objects.equals(this.titleImage, o.titleImage)
                && Objects.equals(this.videoRepeat, o.videoRepeat)
                && Objects.equals(this.videoUrl, o.videoUrl)
                && Objects.equals(this.wideImage, o.wideImage)
                && Objects.equals(this.wideImageHeight, o.wideImageHeight)
                && Objects.equals(this.wideImageWidth, o.wideImageWidth);
    }

    @Override
    public int hashCode() {
        // Objects.hash boxes id, isLocked and itemId, counts a null as 0, and mixes the fields in
        // the order equals lists them, so equal items get equal hashes.
        return Objects.hash(id, type, action, actionType, adUnitId, channelId, channelLogo, channelName, description, duration, expiration, externalId, genres, image, imageActionType, imageActionUrl, imageHeight, imageWidth, isLocked, itemId, itemType, start, startOffset, subtitle, title, titleImage, videoRepeat, videoUrl, wideImage, wideImageHeight, wideImageWidth);
    }

    @Override
    public String toString() {
        // Prints every field with its name; a null appears as the text null and a Date in Date's
        // default form.
        return "Recommendation(id=" + this.id + ", type=" + this.type + ", action=" + this.action + ", actionType=" + this.actionType + ", adUnitId=" + this.adUnitId + ", channelId=" + this.channelId + ", channelLogo=" + this.channelLogo + ", channelName=" + this.channelName + ", description=" + this.description + ", duration=" + this.duration + ", expiration=" + this.expiration + ", externalId=" + this.externalId + ", genres=" + this.genres + ", image=" + this.image + ", imageActionType=" + this.imageActionType + ", imageActionUrl=" + this.imageActionUrl + ", imageHeight=" + this.imageHeight + ", imageWidth=" + this.imageWidth + ", isLocked=" + this.isLocked + ", itemId=" + this.itemId + ", itemType=" + this.itemType + ", start=" + this.start + ", startOffset=" + this.startOffset + ", subtitle=" + this.subtitle + ", title=" + this.title + ", titleImage=" + this.titleImage + ", videoRepeat=" + this.videoRepeat + ", videoUrl=" + this.videoUrl + ", wideImage=" + this.wideImage + ", wideImageHeight=" + this.wideImageHeight + ", wideImageWidth=" + this.wideImageWidth + ")";
    }
}
