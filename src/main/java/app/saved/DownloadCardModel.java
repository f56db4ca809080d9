/*
 * Immutable value object for one download card: the item and channel it belongs to, its images,
 * title, start time, expiry and current DownloadState. equals and hashCode both cover all ten
 * fields, so two models that are equal also hash alike. toString prints every field by name.
 */
package app.saved;

import app.model.ContentType;

import java.util.Date;
import kotlin.jvm.internal.Intrinsics;

public final class DownloadCardModel {
    public final Long channelId;
    public final String channelLogo;
    /**
     * The constructor accepts null here, but DownloadCardInfo compares this date with the current
     * time, so a card needs it set.
     */
    public final Date downloadExpiration;
    public final String downloadId;
    /**
     * Nullable; DownloadCardInfo treats a null state like any state other than Downloading, Failed
     * or Queued.
     */
    public final DownloadState downloadState;
    public final String image;
    public final long itemId;
    public final ContentType itemType;
    public final Date start;
    public final String title;

    public DownloadCardModel(Long channelId, String channelLogo, Date downloadExpiration, String downloadId,
            DownloadState downloadState, String image, long itemId, ContentType itemType, Date start, String title) {
        // Only downloadId, image, itemType and title are null-checked. The other reference
        // fields are stored as given.
        Intrinsics.checkNotNullParameter(downloadId, "downloadId");
        Intrinsics.checkNotNullParameter(image, "image");
        Intrinsics.checkNotNullParameter(itemType, "itemType");
        Intrinsics.checkNotNullParameter(title, "title");
        this.channelId = channelId;
        this.channelLogo = channelLogo;
        this.downloadExpiration = downloadExpiration;
        this.downloadId = downloadId;
        this.downloadState = downloadState;
        this.image = image;
        this.itemId = itemId;
        this.itemType = itemType;
        this.start = start;
        this.title = title;
    }

    @Override
    public boolean equals(Object other) {
        if (this == other) {
            return true;
        }
        // instanceof also rejects null, so equals(null) returns false before any field is read.
        if (!(other instanceof DownloadCardModel)) {
            return false;
        }
        final DownloadCardModel downloadCardModel = (DownloadCardModel) other;
        // Intrinsics.areEqual is null-safe: two nulls match, a single null does not, and otherwise
        // the field's own equals decides.
        if (!Intrinsics.areEqual(this.channelId, downloadCardModel.channelId)) {
            return false;
        }
        if (!Intrinsics.areEqual(this.channelLogo, downloadCardModel.channelLogo)) {
            return false;
        }
        if (!Intrinsics.areEqual(this.downloadExpiration, downloadCardModel.downloadExpiration)) {
            return false;
        }
        if (!Intrinsics.areEqual(this.downloadId, downloadCardModel.downloadId)) {
            return false;
        }
        if (!Intrinsics.areEqual(this.downloadState, downloadCardModel.downloadState)) {
            return false;
        }
        if (!Intrinsics.areEqual(this.image, downloadCardModel.image)) {
            return false;
        }
        // itemId is a primitive compared by value, while itemType on the next check is compared by
        // reference.
        if (this.itemId != downloadCardModel.itemId) {
            return false;
        }
        if (this.itemType != downloadCardModel.itemType) {
            return false;
        }
        if (!Intrinsics.areEqual(this.start, downloadCardModel.start)) {
            return false;
        }
        if (!Intrinsics.areEqual(this.title, downloadCardModel.title)) {
            return false;
        }
        return true;
    }

    /**
     * Folds the fields in declaration order with factor 31. A null channelId, channelLogo,
     * downloadState or start adds 0, while title is dereferenced directly.
     */
    @Override
    public int hashCode() {
        Long channelId = this.channelId;
        int result = (channelId == null ? 0 : channelId.hashCode()) * 31;
        String channelLogo = this.channelLogo;
        int withLogo = (result + (channelLogo == null ? 0 : channelLogo.hashCode())) * 31;
        // A null downloadExpiration also adds 0, like the other nullable fields.
        int withExpiration = (withLogo + (downloadExpiration == null ? 0 : downloadExpiration.hashCode())) * 31;
        int withDownloadId = (withExpiration + this.downloadId.hashCode()) * 31;
        int withImage = ((((downloadState == null ? 0 : downloadState.hashCode()) + withDownloadId) * 31) + image.hashCode()) * 31;
        long itemId = this.itemId;
        // (int) (itemId ^ itemId >>> 32) folds the long into an int, as Long.hashCode does. For
        // example, itemId 0x100000002 gives 0x100000002 ^ 0x1 = 0x100000003, whose low 32 bits are
        // 3.
        int withItemType = (itemType.hashCode() + (withImage + (int) (itemId ^ itemId >>> 32)) * 31) * 31;
        Date start = this.start;
        int withStart = (withItemType + (start != null ? start.hashCode() : 0)) * 31;
        // title is the last field, so its hash is added without a further multiply by 31.
        return title.hashCode() + withStart;
    }

    @Override
    public String toString() {
        // Null fields print as the text null.
        return "DownloadCardModel(channelId=" + channelId + ", channelLogo=" + channelLogo + ", downloadExpiration="
                + downloadExpiration + ", downloadId=" + downloadId + ", downloadState=" + downloadState + ", image="
                + image + ", itemId=" + itemId + ", itemType=" + itemType + ", start=" + start + ", title=" + title
                + ")";
    }
}
