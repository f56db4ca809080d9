/*
 * Immutable value holder for one home screen card, filled by RecommendationMapper.toHomeCardModel.
 * Equality, hashing and the text form all cover the same fields in the same order, so two cards
 * are equal exactly when every field matches. A field added to the constructor must be added to
 * equals, hashCode and toString together, or equal cards could hash differently. Only itemType is
 * required; every other reference field may be null.
 */
package app.ui3;

import java.util.Date;

import kotlin.jvm.internal.Intrinsics;

public final class HomeCardModel {
	public final Long channelId;
	public final String channelLogo;
	public final String description;
	public final Long duration;
	public final Date expiration;
	public final String externalId;
	public final String genres;
	/**
	 * Already chosen by the mapper: the channel logo for channels, the wide image for wide layouts
	 * when present, otherwise the cover image.
	 */
	public final String image;
	public final app.model.ImageAction imageActionType;
	public final String imageActionUrl;
	/**
	 * Height and width are picked by the layout rules in RecommendationMapper; aspectRatio returns
	 * null unless both are above zero.
	 */
	public final Integer imageHeight;
	public final Integer imageWidth;
	public final boolean isLocked;
	public final long itemId;
	public final app.model.ContentType itemType;
	/**
	 * The start moved forward by the recommendation's start offset; it is null whenever start is
	 * null.
	 */
	public final Date preferredStart;
	public final Date start;
	public final String subtitle;
	public final String title;
	public final String titleImage;
	/**
	 * Null when the recommendation has no video URL.
	 */
	public final HomeCardVideo video;

	/**
	 * Only itemType is checked, because hashCode calls itemType.hashCode() with no null guard; a
	 * null therefore fails here at construction rather than later.
	 */
	public HomeCardModel(Long channelId, String channelLogo, String description, Long duration, Date expiration, String externalId, String genres, String image, app.model.ImageAction imageActionType, String imageActionUrl, Integer imageHeight, Integer imageWidth, boolean isLocked, long itemId, app.model.ContentType itemType, Date preferredStart, Date start, String subtitle, String title, String titleImage, HomeCardVideo video) {
		Intrinsics.checkNotNullParameter(itemType, "itemType");
		this.channelId = channelId;
		this.channelLogo = channelLogo;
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
		this.preferredStart = preferredStart;
		this.start = start;
		this.subtitle = subtitle;
		this.title = title;
		this.titleImage = titleImage;
		this.video = video;
	}

	@Override
	public boolean equals(Object obj) {
		// The same instance is equal without checking any field.
		if (this == obj) {
			return true;
		}
		// Null or any other type is never equal.
		if (!(obj instanceof HomeCardModel)) {
			return false;
		}
		HomeCardModel that = (HomeCardModel) obj;
		// Intrinsics.areEqual treats two nulls as equal and otherwise calls equals, so nullable
		// fields compare by value; the Date fields compare by their millisecond time.
		if (!Intrinsics.areEqual(this.channelId, that.channelId)) {
			return false;
		}
		if (!Intrinsics.areEqual(this.channelLogo, that.channelLogo)) {
			return false;
		}
		if (!Intrinsics.areEqual(this.description, that.description)) {
			return false;
		}
		if (!Intrinsics.areEqual(this.duration, that.duration)) {
			return false;
		}
		if (!Intrinsics.areEqual(this.expiration, that.expiration)) {
			return false;
		}
		if (!Intrinsics.areEqual(this.externalId, that.externalId)) {
			return false;
		}
		if (!Intrinsics.areEqual(this.genres, that.genres)) {
			return false;
		}
		if (!Intrinsics.areEqual(this.image, that.image)) {
			return false;
		}
		// Enum fields are compared by identity, which for enum constants matches equals and also
		// handles null.
		if (this.imageActionType != that.imageActionType) {
			return false;
		}
		if (!Intrinsics.areEqual(this.imageActionUrl, that.imageActionUrl)) {
			return false;
		}
		if (!Intrinsics.areEqual(this.imageHeight, that.imageHeight)) {
			return false;
		}
		if (!Intrinsics.areEqual(this.imageWidth, that.imageWidth)) {
			return false;
		}
		if (this.isLocked != that.isLocked) {
			return false;
		}
		if (this.itemId != that.itemId) {
			return false;
		}
		if (this.itemType != that.itemType) {
			return false;
		}
		if (!Intrinsics.areEqual(this.preferredStart, that.preferredStart)) {
			return false;
		}
		if (!Intrinsics.areEqual(this.start, that.start)) {
			return false;
		}
		if (!Intrinsics.areEqual(this.subtitle, that.subtitle)) {
			return false;
		}
		if (!Intrinsics.areEqual(this.title, that.title)) {
			return false;
		}
		if (!Intrinsics.areEqual(this.titleImage, that.titleImage)) {
			return false;
		}
		if (!Intrinsics.areEqual(this.video, that.video)) {
			return false;
		}
		return true;
	}

	@Override
	public int hashCode() {
		// Standard 31-multiplier combination over all fields in declaration order; each null field
		// contributes 0, so a card with every nullable field null still hashes without error.
		int result = this.channelId == null ? 0 : this.channelId.hashCode();
		result = result * 31 + (this.channelLogo == null ? 0 : this.channelLogo.hashCode());
		result = result * 31 + (this.description == null ? 0 : this.description.hashCode());
		result = result * 31 + (this.duration == null ? 0 : this.duration.hashCode());
		result = result * 31 + (this.expiration == null ? 0 : this.expiration.hashCode());
		result = result * 31 + (this.externalId == null ? 0 : this.externalId.hashCode());
		result = result * 31 + (this.genres == null ? 0 : this.genres.hashCode());
		result = result * 31 + (this.image == null ? 0 : this.image.hashCode());
		result = result * 31 + (this.imageActionType == null ? 0 : this.imageActionType.hashCode());
		result = result * 31 + (this.imageActionUrl == null ? 0 : this.imageActionUrl.hashCode());
		result = result * 31 + (this.imageHeight == null ? 0 : this.imageHeight.hashCode());
		result = result * 31 + (this.imageWidth == null ? 0 : this.imageWidth.hashCode());
		// Uses 1231 for true and 1237 for false, the same values Boolean.hashCode uses.
		result = result * 31 + (this.isLocked ? 1231 : 1237);
		// Folds the high 32 bits into the low ones as Long.hashCode does: for itemId 4294967296,
		// itemId >>> 32 is 1, the XOR is 4294967297 and the int cast keeps 1.
		result = result * 31 + (int) (this.itemId ^ this.itemId >>> 32);
		// No null check is needed here because the constructor rejects a null itemType.
		result = result * 31 + this.itemType.hashCode();
		result = result * 31 + (this.preferredStart == null ? 0 : this.preferredStart.hashCode());
		result = result * 31 + (this.start == null ? 0 : this.start.hashCode());
		result = result * 31 + (this.subtitle == null ? 0 : this.subtitle.hashCode());
		result = result * 31 + (this.title == null ? 0 : this.title.hashCode());
		result = result * 31 + (this.titleImage == null ? 0 : this.titleImage.hashCode());
		result = result * 31 + (this.video == null ? 0 : this.video.hashCode());
		return result;
	}

	/**
	 * Lists every field as name=value in declaration order; null fields print as null and Dates
	 * use their own toString form.
	 */
	@Override
	public String toString() {
		StringBuilder builder = new StringBuilder();
		builder.append("HomeCardModel(channelId=");
		builder.append(this.channelId);
		builder.append(", channelLogo=");
		builder.append(this.channelLogo);
		builder.append(", description=");
		builder.append(this.description);
		builder.append(", duration=");
		builder.append(this.duration);
		builder.append(", expiration=");
		builder.append(this.expiration);
		builder.append(", externalId=");
		builder.append(this.externalId);
		builder.append(", genres=");
		builder.append(this.genres);
		builder.append(", image=");
		builder.append(this.image);
		builder.append(", imageActionType=");
		builder.append(this.imageActionType);
		builder.append(", imageActionUrl=");
		builder.append(this.imageActionUrl);
		builder.append(", imageHeight=");
		builder.append(this.imageHeight);
		builder.append(", imageWidth=");
		builder.append(this.imageWidth);
		builder.append(", isLocked=");
		builder.append(this.isLocked);
		builder.append(", itemId=");
		builder.append(this.itemId);
		builder.append(", itemType=");
		builder.append(this.itemType);
		builder.append(", preferredStart=");
		builder.append(this.preferredStart);
		builder.append(", start=");
		builder.append(this.start);
		builder.append(", subtitle=");
		builder.append(this.subtitle);
		builder.append(", title=");
		builder.append(this.title);
		builder.append(", titleImage=");
		builder.append(this.titleImage);
		builder.append(", video=");
		builder.append(this.video);
		builder.append(')');
		return builder.toString();
	}
}
