/*
 * Pairs a sheet base url with the grid size of one sheet; the outer class and ThumbnailsZoom both
 * compare and hash by value.
 */
package eu.obvano.core.model;

/**
 * Where the seek-preview thumbnails of a Stream are described: sheets at url + "/t{n}.jpg", each a
 * grid of thumbnailsZoom.rows by thumbnailsZoom.columns thumbnails.
 */
public final class ThumbnailsManifest {
    public final String url;
    public final ThumbnailsZoom thumbnailsZoom;

    public ThumbnailsManifest(String url, ThumbnailsZoom thumbnailsZoom) {
        this.url = url;
        this.thumbnailsZoom = thumbnailsZoom;
    }

    /** The grid of one thumbnail sheet. */
    public static final class ThumbnailsZoom {
        public final int rows;
        public final int columns;

        public ThumbnailsZoom(int rows, int columns) {
            this.rows = rows;
            this.columns = columns;
        }

        @Override
        public boolean equals(Object other) {
            // Checks the type and both numbers, so null or any other type gives false.
            return other instanceof ThumbnailsZoom && rows == ((ThumbnailsZoom) other).rows && columns == ((ThumbnailsZoom) other).columns;
        }

        @Override
        public int hashCode() {
            // Example: rows 3 and columns 4 hash to 3 * 31 + 4 = 97.
            return rows * 31 + columns;
        }
    }

    @Override
    public boolean equals(Object other) {
        // url and thumbnailsZoom may be null; Objects.equals matches two nulls and otherwise
        // defers to ThumbnailsZoom.equals for the grid.
        return this == other || (other instanceof ThumbnailsManifest && java.util.Objects.equals(url, ((ThumbnailsManifest) other).url)
                && java.util.Objects.equals(thumbnailsZoom, ((ThumbnailsManifest) other).thumbnailsZoom));
    }

    @Override
    public int hashCode() {
        return java.util.Objects.hash(url, thumbnailsZoom);
    }

    @Override
    public String toString() {
        return "ThumbnailsManifest(url=" + url + ", thumbnailsZoom=" + thumbnailsZoom + ")";
    }
}
