package eu.obvano.core.model;

/**
 * Where the seek-preview thumbnails of a Stream are described.
 */
public final class ThumbnailsManifest {
    public final String url;

    public ThumbnailsManifest(String url) {
        this.url = url;
    }

    @Override
    public boolean equals(Object other) {
        return this == other || (other instanceof ThumbnailsManifest && java.util.Objects.equals(url, ((ThumbnailsManifest) other).url));
    }

    @Override
    public int hashCode() {
        return url == null ? 0 : url.hashCode();
    }

    @Override
    public String toString() {
        return "ThumbnailsManifest(url=" + url + ")";
    }
}
