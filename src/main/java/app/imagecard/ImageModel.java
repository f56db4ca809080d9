/*
 * An immutable image descriptor: a required url plus optional height and width. equals and
 * hashCode cover all three fields, and two null dimensions compare as equal.
 */
package app.imagecard;

import kotlin.jvm.internal.Intrinsics;

public final class ImageModel {
    public final Integer height;
    public final String url;
    public final Integer width;

    public ImageModel(Integer height, String url, Integer width) {
        // Only url is required; height and width may be null.
        Intrinsics.checkNotNullParameter(url, "url");
        this.height = height;
        this.url = url;
        this.width = width;
    }

    @Override
    public final boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (!(obj instanceof ImageModel)) {
            return false;
        }
        ImageModel imageModel = (ImageModel) obj;
        // Intrinsics.areEqual treats two nulls as equal, so images without dimensions match on url
        // alone.
        return Intrinsics.areEqual(this.height, imageModel.height) && Intrinsics.areEqual(this.url, imageModel.url) && Intrinsics.areEqual(this.width, imageModel.width);
    }

    @Override
    public final int hashCode() {
        Integer num = this.height;
        // Uses a 31-multiplier hash where a null counts as 0. For example, null height and null
        // width give url.hashCode() * 31.
        int d = ((num == null ? 0 : num.hashCode()) * 31 + this.url.hashCode()) * 31;
        Integer num2 = this.width;
        return d + (num2 != null ? num2.hashCode() : 0);
    }

    @Override
    public final String toString() {
        return "ImageModel(height=" + this.height + ", url=" + this.url + ", width=" + this.width + ")";
    }
}
