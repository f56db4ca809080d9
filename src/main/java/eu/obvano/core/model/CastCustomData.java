/*
 * Immutable value object of thirteen fields whose JSON keys equal the field names. It mixes
 * required strings, the primitive profilesId and a required Stream with five nullable Long values:
 * channelsId, eventsId, offset, timestamp and vodsId. The constructor null-checks
 * devicesIdentification, devicesHash, mwUrl and stream. equals and toString cover every field, and
 * hashCode folds every field with multiplier 31 in constructor order.
 */
package eu.obvano.core.model;

import com.squareup.moshi.JsonClass;

import kotlin.jvm.internal.Intrinsics;

@JsonClass(generateAdapter = true)
public final class CastCustomData {
    public final Long channelsId;
    public final String customersToken;
    public final String devicesHash;
    public final String devicesIdentification;
    public final String devicesType;
    public final Long eventsId;
    public final String mwUrl;
    public final Long offset;
    public final long profilesId;
    public final Stream stream;
    public final Long timestamp;
    public final String version;
    public final Long vodsId;

    /**
     * Parameter order is not field order: devicesIdentification comes before devicesHash. Both are
     * Strings, so swapping the two arguments would still compile and store the values in the wrong
     * fields.
     */
    public CastCustomData(Long channelsId, String customersToken, String devicesIdentification, String devicesHash, String devicesType, Long eventsId, String mwUrl, Long offset, long profilesId, Stream stream, Long timestamp, String version, Long vodsId) {
        Intrinsics.checkNotNullParameter(devicesIdentification, "devicesIdentification");
        Intrinsics.checkNotNullParameter(devicesHash, "devicesHash");
        Intrinsics.checkNotNullParameter(mwUrl, "mwUrl");
        Intrinsics.checkNotNullParameter(stream, "stream");
        this.channelsId = channelsId;
        this.customersToken = customersToken;
        this.devicesIdentification = devicesIdentification;
        this.devicesHash = devicesHash;
        this.devicesType = devicesType;
        this.eventsId = eventsId;
        this.mwUrl = mwUrl;
        this.offset = offset;
        this.profilesId = profilesId;
        this.stream = stream;
        this.timestamp = timestamp;
        this.version = version;
        this.vodsId = vodsId;
    }

    public int hashCode() {
        int channelsIdHash;
        Long channelsId = this.channelsId;
        // Starts at 0, so a null vodsId adds nothing to the final sum.
        int vodsIdHash = 0;
        if (channelsId == null) {
            channelsIdHash = 0;
        } else {
            channelsIdHash = channelsId.hashCode();
        }
        // Folds channelsId, customersToken, devicesIdentification, devicesHash and devicesType,
        // each step being 31*h + field, and ends multiplied by 31 ready for eventsId.
        int devicesHashCode = (((((((channelsIdHash * 31) + this.customersToken.hashCode()) * 31 + this.devicesIdentification.hashCode()) * 31) + this.devicesHash.hashCode()) * 31) + this.devicesType.hashCode()) * 31;
        Long eventsId = this.eventsId;
        int mwUrlHashCode = ((devicesHashCode + (eventsId == null ? 0 : eventsId.hashCode())) * 31 + this.mwUrl.hashCode()) * 31;
        Long offset = this.offset;
        // profilesId is folded in as (int)(v ^ (v >>> 32)), the same value Long.hashCode gives;
        // for example, profilesId 1 contributes 1. Stream's hash is added after that term is
        // multiplied by 31, which keeps the 31*h + field pattern.
        int hashCode = (this.stream.hashCode() + ((((mwUrlHashCode + (offset == null ? 0 : offset.hashCode())) * 31) + ((int) (this.profilesId ^ (this.profilesId >>> 32)))) * 31)) * 31;
        Long timestamp = this.timestamp;
        int versionHashCode = ((hashCode + (timestamp == null ? 0 : timestamp.hashCode())) * 31 + this.version.hashCode()) * 31;
        Long vodsId = this.vodsId;
        if (vodsId != null) {
            vodsIdHash = vodsId.hashCode();
        }
        // vodsId's hash is added last, without a trailing multiply, matching the final field of
        // the fold.
        return versionHashCode + vodsIdHash;
    }

    public boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (obj instanceof CastCustomData) {
            CastCustomData castCustomData = (CastCustomData) obj;
            // profilesId is a primitive long and is compared with !=. Every other field goes
            // through areEqual, which treats two nulls as equal.
            if (!Intrinsics.areEqual(this.channelsId, castCustomData.channelsId) || !Intrinsics.areEqual(this.customersToken, castCustomData.customersToken) || !Intrinsics.areEqual(this.devicesIdentification, castCustomData.devicesIdentification) || !Intrinsics.areEqual(this.devicesHash, castCustomData.devicesHash) || !Intrinsics.areEqual(this.devicesType, castCustomData.devicesType) || !Intrinsics.areEqual(this.eventsId, castCustomData.eventsId) || !Intrinsics.areEqual(this.mwUrl, castCustomData.mwUrl) || !Intrinsics.areEqual(this.offset, castCustomData.offset) || this.profilesId != castCustomData.profilesId || !Intrinsics.areEqual(this.stream, castCustomData.stream) || !Intrinsics.areEqual(this.timestamp, castCustomData.timestamp) || !Intrinsics.areEqual(this.version, castCustomData.version) || !Intrinsics.areEqual(this.vodsId, castCustomData.vodsId)) {
                return false;
            }
            return true;
        }
        return false;
    }

    public String toString() {
        // The output includes every field's value as stored, customersToken and devicesHash among
        // them.
        StringBuilder builder = new StringBuilder("CastCustomData(channelsId=");
        builder.append(this.channelsId);
        builder.append(", customersToken=");
        builder.append(this.customersToken);
        builder.append(", devicesIdentification=");
        builder.append(this.devicesIdentification);
        builder.append(", devicesHash=");
        builder.append(this.devicesHash);
        builder.append(", devicesType=");
        builder.append(this.devicesType);
        builder.append(", eventsId=");
        builder.append(this.eventsId);
        builder.append(", mwUrl=");
        builder.append(this.mwUrl);
        builder.append(", offset=");
        builder.append(this.offset);
        builder.append(", profilesId=");
        builder.append(this.profilesId);
        builder.append(", stream=");
        builder.append(this.stream);
        builder.append(", timestamp=");
        builder.append(this.timestamp);
        builder.append(", version=");
        builder.append(this.version);
        builder.append(", vodsId=");
        builder.append(this.vodsId);
        builder.append(')');
        return builder.toString();
    }
}
