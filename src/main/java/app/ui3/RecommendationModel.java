/*
 * Sealed-style model for a recommendation item with two data variants: an ad placement, and an
 * image with an optional action. Each variant implements value equality, a hashCode that agrees
 * with it, and a readable toString.
 */
package app.ui3;

import kotlin.jvm.internal.Intrinsics;

public abstract class RecommendationModel {
    public static final class AdMobModel extends RecommendationModel {
        public final String adUnitId;
        public final long id;

        public AdMobModel(long id, String adUnitId) {
            super();
            // adUnitId must be non-null, and the id may be any long.
            Intrinsics.checkNotNullParameter(adUnitId, "adUnitId");
            this.adUnitId = adUnitId;
            this.id = id;
        }

        @Override
        public final boolean equals(Object other) {
            if (this == other) return true;
            if (!(other instanceof RecommendationModel.AdMobModel)) return false;
            RecommendationModel.AdMobModel that = (RecommendationModel.AdMobModel) other;
            String otherAdUnitId = that.adUnitId;
            if (!Intrinsics.areEqual(this.adUnitId, otherAdUnitId)) return false;
            // Two ads are equal only when both the ad unit id and the id match.
            if (this.id != that.id) return false;
            return true;
        }

        @Override
        public final int hashCode() {
            int result = this.adUnitId.hashCode() * 31;
            long idValue = this.id;
            // The long is folded into an int. For example, id 5 adds 5, while id 2^32 + 1 gives
            // (2^32 + 1) XOR 1 = 2^32, which truncates to 0.
            result += (int) (idValue ^ (idValue >>> 32));
            return result;
        }

        public String toString() {
            return "AdMob(adUnitId=" + this.adUnitId + ", id=" + this.id + ")";
        }
    }

    public static final class ImageModel extends RecommendationModel {
        public final String action;
        public final app.model.ImageAction actionType;
        public final long id;
        public final String image;

        public ImageModel(String action, app.model.ImageAction imageAction, long id, String image) {
            super();
            // Only the image is required. action and actionType may be null.
            Intrinsics.checkNotNullParameter(image, "image");
            this.action = action;
            this.actionType = imageAction;
            this.id = id;
            this.image = image;
        }

        @Override
        public final boolean equals(Object other) {
            if (this == other) return true;
            if (!(other instanceof RecommendationModel.ImageModel)) return false;
            RecommendationModel.ImageModel that = (RecommendationModel.ImageModel) other;
            String otherAction = that.action;
            if (!Intrinsics.areEqual(this.action, otherAction)) return false;
            // actionType is compared by reference.
            if (this.actionType != that.actionType) return false;
            if (this.id != that.id) return false;
            if (!Intrinsics.areEqual(this.image, that.image)) return false;
            return true;
        }

        @Override
        public final int hashCode() {
            // A null action or actionType contributes 0, so nulls hash the same way as each other.
            int hash2 = this.action == null ? 0 : this.action.hashCode();
            int result = hash2 * 31;
            hash2 = this.actionType == null ? 0 : this.actionType.hashCode();
            result = (result + hash2) * 31;
            long idValue = this.id;
            // The fields are combined in the order action, actionType, id, image, multiplying by
            // 31 at each step.
            result = ((result + (int) (idValue ^ (idValue >>> 32))) * 31) + this.image.hashCode();
            return result;
        }

        public String toString() {
            return "Image(action=" + this.action + ", actionType=" + this.actionType + ", id=" + this.id + ", image=" + this.image + ")";
        }
    }
}
