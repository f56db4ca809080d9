/*
 * Closed set of download states. Queued, Downloading, Downloaded and Failed each carry a byte
 * count, and Downloading also carries a progress fraction. The base class declares no members, so
 * code that needs the count must check the concrete type first. Each variant is equal only to the
 * same variant with equal fields, so a Queued and a Failed with the same count are not equal even
 * though their hashes match.
 */
package app.saved;

public abstract class DownloadState {

    public static final class Downloaded extends DownloadState {

        public final long bytesDownloaded;

        public Downloaded(long bytesDownloaded) {
            this.bytesDownloaded = bytesDownloaded;
        }

        @Override
        public final boolean equals(Object obj) {
            if (this == obj) {
                return true;
            }
            if (obj instanceof Downloaded) {
                return this.bytesDownloaded == ((Downloaded) obj).bytesDownloaded;
            }
            return false;
        }

        @Override
        public final int hashCode() {
            long j = this.bytesDownloaded;
            // The long is folded into an int by XOR of its high and low halves, so 4294967296 (1
            // << 32) hashes to 1, the same as 1.
            return (int) (j ^ (j >>> 32));
        }

        @Override
        public final String toString() {
            return new StringBuilder("Downloaded(bytesDownloaded=").append(this.bytesDownloaded).append(")").toString();
        }
    }

    public static final class Downloading extends DownloadState {

        public final long bytesDownloaded;

        /**
         * No range check is made, so any float, including NaN, is stored.
         */
        public final float progress;

        public Downloading(long bytesDownloaded, float progress) {
            this.bytesDownloaded = bytesDownloaded;
            this.progress = progress;
        }

        @Override
        public final boolean equals(Object obj) {
            if (this == obj) {
                return true;
            }
            if (!(obj instanceof Downloading)) {
                return false;
            }
            Downloading downloading = (Downloading) obj;
            // Float.compare treats NaN as equal to NaN and 0.0 as different from -0.0, which
            // matches the floatToIntBits hash below.
            return this.bytesDownloaded == downloading.bytesDownloaded && Float.compare(this.progress, downloading.progress) == 0;
        }

        @Override
        public final int hashCode() {
            long j = this.bytesDownloaded;
            // The float's bit pattern is added to 31 times the folded count: bytes 2 and progress
            // 0.5 give 1056964608 + 62 = 1056964670.
            return Float.floatToIntBits(this.progress) + (((int) (j ^ (j >>> 32))) * 31);
        }

        @Override
        public final String toString() {
            return "Downloading(bytesDownloaded=" + this.bytesDownloaded + ", progress=" + this.progress + ")";
        }
    }

    public static final class Failed extends DownloadState {

        public final long bytesDownloaded;

        public Failed(long bytesDownloaded) {
            this.bytesDownloaded = bytesDownloaded;
        }

        @Override
        public final boolean equals(Object obj) {
            if (this == obj) {
                return true;
            }
            if (obj instanceof Failed) {
                return this.bytesDownloaded == ((Failed) obj).bytesDownloaded;
            }
            return false;
        }

        @Override
        public final int hashCode() {
            long j = this.bytesDownloaded;
            return (int) (j ^ (j >>> 32));
        }

        @Override
        public final String toString() {
            return new StringBuilder("Failed(bytesDownloaded=").append(this.bytesDownloaded).append(")").toString();
        }
    }

    public static final class Queued extends DownloadState {

        public final long bytesDownloaded;

        public Queued(long bytesDownloaded) {
            this.bytesDownloaded = bytesDownloaded;
        }

        @Override
        public final boolean equals(Object obj) {
            if (this == obj) {
                return true;
            }
            if (obj instanceof Queued) {
                return this.bytesDownloaded == ((Queued) obj).bytesDownloaded;
            }
            return false;
        }

        @Override
        public final int hashCode() {
            long j = this.bytesDownloaded;
            return (int) (j ^ (j >>> 32));
        }

        @Override
        public final String toString() {
            return new StringBuilder("Queued(bytesDownloaded=").append(this.bytesDownloaded).append(")").toString();
        }
    }
}
