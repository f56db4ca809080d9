/*
 * Defines two immutable value types for what an image card can trigger: EnlargeImage carries an
 * image string and OpenUrl carries a url. Each constructor rejects null through
 * Intrinsics.checkNotNullParameter. equals and hashCode depend only on that one string, so two
 * instances holding equal text are equal and work as the same map key. toString gives a short
 * label rather than the class name.
 */
package app.imagecard;

import kotlin.jvm.internal.Intrinsics;

public interface ImageAction {

    public static final class EnlargeImage implements ImageAction {
        public final String image;

        public EnlargeImage(String image) {
            // Throws if image is null, so the field read by hashCode below is never null.
            Intrinsics.checkNotNullParameter(image, "image");
            this.image = image;
        }

        @Override
        public final boolean equals(Object obj) {
            if (this == obj) {
                return true;
            }
            if (!(obj instanceof EnlargeImage)) {
                return false;
            }
            EnlargeImage enlargeImage = (EnlargeImage) obj;
            // Only the string is compared; any other ImageAction, including an OpenUrl with the
            // same text, is unequal.
            return Intrinsics.areEqual(this.image, enlargeImage.image);
        }

        @Override
        public final int hashCode() {
            return this.image.hashCode();
        }

        @Override
        public final String toString() {
            // Prints as Enlarge(image=...), a shorter label than the class name.
            return new StringBuilder("Enlarge(image=").append(this.image).append(")").toString();
        }
    }

    public static final class OpenUrl implements ImageAction {
        public final String url;

        public OpenUrl(String url) {
            // Throws if url is null, so the field read by hashCode below is never null.
            Intrinsics.checkNotNullParameter(url, "url");
            this.url = url;
        }

        @Override
        public final boolean equals(Object obj) {
            if (this == obj) {
                return true;
            }
            if (!(obj instanceof OpenUrl)) {
                return false;
            }
            OpenUrl openUrl = (OpenUrl) obj;
            // An EnlargeImage holding the same string is still unequal, because the instanceof
            // check comes first.
            return Intrinsics.areEqual(this.url, openUrl.url);
        }

        @Override
        public final int hashCode() {
            return this.url.hashCode();
        }

        @Override
        public final String toString() {
            // Prints as Url(url=...).
            return new StringBuilder("Url(url=").append(this.url).append(")").toString();
        }
    }
}
