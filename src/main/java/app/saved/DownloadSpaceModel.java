/*
 * Immutable value holding three byte counts for the storage summary, with equality, hashing and
 * text built from all three fields. No range checks are made, so zero or negative counts are
 * stored as given.
 */
package app.saved;

public final class DownloadSpaceModel {

    public final long bytesDownloadedTotal;

    public final long bytesFree;

    public final long bytesUsed;

    public DownloadSpaceModel(long bytesDownloadedTotal, long bytesFree, long bytesUsed) {
        this.bytesDownloadedTotal = bytesDownloadedTotal;
        this.bytesFree = bytesFree;
        this.bytesUsed = bytesUsed;
    }

    @Override
    public final boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (!(obj instanceof DownloadSpaceModel)) {
            return false;
        }
        DownloadSpaceModel downloadSpaceModel = (DownloadSpaceModel) obj;
        return this.bytesDownloadedTotal == downloadSpaceModel.bytesDownloadedTotal && this.bytesFree == downloadSpaceModel.bytesFree && this.bytesUsed == downloadSpaceModel.bytesUsed;
    }

    @Override
    public final int hashCode() {
        long j = this.bytesDownloadedTotal;
        long j2 = this.bytesFree;
        long j3 = this.bytesUsed;
        // Each long is folded to an int by XOR of its halves and combined with multiplier 31. For
        // counts 1, 2 and 3 the result is (1 * 31 + 2) * 31 + 3 = 1026.
        return (((((int) (j ^ (j >>> 32))) * 31) + ((int) (j2 ^ (j2 >>> 32)))) * 31) + ((int) (j3 ^ (j3 >>> 32)));
    }

    @Override
    public final String toString() {
        return new StringBuilder("DownloadSpaceModel(bytesDownloadedTotal=").append(this.bytesDownloadedTotal).append(", bytesFree=").append(this.bytesFree).append(", bytesUsed=").append(this.bytesUsed).append(")").toString();
    }
}
