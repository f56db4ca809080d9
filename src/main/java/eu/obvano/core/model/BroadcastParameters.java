/*
 * Immutable value object holding nine broadcast parameters, each mapped to a channels_broadcast_*
 * JSON key. The four boxed Integer fields may be null. frequency, originalNetworkId, serviceId and
 * transportStreamId are primitives, and type must be non-null. equals, hashCode and toString each
 * cover all nine fields in declaration order, so two instances with equal values behave as the
 * same map or set key.
 */
package eu.obvano.core.model;

import com.squareup.moshi.Json;
import com.squareup.moshi.JsonClass;

import kotlin.jvm.internal.Intrinsics;

@JsonClass(generateAdapter = true)
public final class BroadcastParameters {
    /**
     * bandwidth, modulation, plp and symbolRate are boxed so that absence can be stored as null.
     * The int fields always hold a number, and zero is a real value there, not a marker for
     * absence.
     */
    public final Integer bandwidth;
    public final int frequency;
    public final Integer modulation;
    public final int originalNetworkId;
    public final Integer plp;
    public final int serviceId;
    public final Integer symbolRate;
    public final int transportStreamId;
    public final String type;

    public BroadcastParameters(@Json(name = "channels_broadcast_bandwidth") Integer bandwidth, @Json(name = "channels_broadcast_frequency") int frequency, @Json(name = "channels_broadcast_modulation") Integer modulation, @Json(name = "channels_broadcast_original_network_id") int originalNetworkId, @Json(name = "channels_broadcast_plp") Integer plp, @Json(name = "channels_broadcast_service_id") int serviceId, @Json(name = "channels_broadcast_symbol_rate") Integer symbolRate, @Json(name = "channels_broadcast_transport_stream_id") int transportStreamId, @Json(name = "channels_broadcast_type") String type) {
        // Only type is null-checked, and the check throws before any field is assigned.
        Intrinsics.checkNotNullParameter(type, "type");
        this.bandwidth = bandwidth;
        this.frequency = frequency;
        this.modulation = modulation;
        this.originalNetworkId = originalNetworkId;
        this.plp = plp;
        this.serviceId = serviceId;
        this.symbolRate = symbolRate;
        this.transportStreamId = transportStreamId;
        this.type = type;
    }

    public String toString() {
        StringBuilder builder = new StringBuilder("BroadcastParameters(bandwidth=");
        builder.append(this.bandwidth);
        builder.append(", frequency=");
        builder.append(this.frequency);
        builder.append(", modulation=");
        builder.append(this.modulation);
        builder.append(", originalNetworkId=");
        builder.append(this.originalNetworkId);
        builder.append(", plp=");
        builder.append(this.plp);
        builder.append(", serviceId=");
        builder.append(this.serviceId);
        builder.append(", symbolRate=");
        builder.append(this.symbolRate);
        builder.append(", transportStreamId=");
        builder.append(this.transportStreamId);
        builder.append(", type=");
        builder.append(this.type);
        builder.append(")");
        return builder.toString();
    }

    /**
     * Builds a fresh instance purely from the arguments and reads nothing from this object. To
     * change one field, the caller must pass every other current value too.
     */
    public final BroadcastParameters copy(@Json(name = "channels_broadcast_bandwidth") Integer bandwidth, @Json(name = "channels_broadcast_frequency") int frequency, @Json(name = "channels_broadcast_modulation") Integer modulation, @Json(name = "channels_broadcast_original_network_id") int originalNetworkId, @Json(name = "channels_broadcast_plp") Integer plp, @Json(name = "channels_broadcast_service_id") int serviceId, @Json(name = "channels_broadcast_symbol_rate") Integer symbolRate, @Json(name = "channels_broadcast_transport_stream_id") int transportStreamId, @Json(name = "channels_broadcast_type") String type) {
        Intrinsics.checkNotNullParameter(type, "type");
        return new BroadcastParameters(bandwidth, frequency, modulation, originalNetworkId, plp, serviceId, symbolRate, transportStreamId, type);
    }

    public boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (obj instanceof BroadcastParameters) {
            BroadcastParameters broadcastParameters = (BroadcastParameters) obj;
            // Boxed fields are compared with areEqual, which treats two nulls as equal. The
            // primitive ints use !=.
            if (!Intrinsics.areEqual(this.bandwidth, broadcastParameters.bandwidth) || this.frequency != broadcastParameters.frequency || !Intrinsics.areEqual(this.modulation, broadcastParameters.modulation) || this.originalNetworkId != broadcastParameters.originalNetworkId || !Intrinsics.areEqual(this.plp, broadcastParameters.plp) || this.serviceId != broadcastParameters.serviceId || !Intrinsics.areEqual(this.symbolRate, broadcastParameters.symbolRate) || this.transportStreamId != broadcastParameters.transportStreamId || !Intrinsics.areEqual(this.type, broadcastParameters.type)) {
                return false;
            }
            return true;
        }
        return false;
    }

    public int hashCode() {
        int bandwidthHash;
        Integer bandwidth = this.bandwidth;
        // Starts at 0, so a null symbolRate adds nothing to the hash.
        int symbolRateHash = 0;
        if (bandwidth == null) {
            bandwidthHash = 0;
        } else {
            bandwidthHash = bandwidth.hashCode();
        }
        int frequency = this.frequency;
        int modulationHash = this.modulation == null ? 0 : this.modulation.hashCode();
        int originalNetworkId = this.originalNetworkId;
        int plpHash = this.plp == null ? 0 : this.plp.hashCode();
        int serviceId = this.serviceId;
        Integer symbolRate = this.symbolRate;
        if (symbolRate != null) {
            symbolRateHash = symbolRate.hashCode();
        }
        // Folds the fields with multiplier 31 in declaration order, with null fields hashing as 0,
        // and adds type last without a trailing multiply. For example, with bandwidth null and
        // frequency 5, the fold starts at 5 + 0*31 = 5. Products can overflow int and wrap, which
        // only scrambles the hash.
        return this.type.hashCode() + ((((((((((((((frequency + (bandwidthHash * 31)) * 31) + modulationHash) * 31) + originalNetworkId) * 31) + plpHash) * 31) + serviceId) * 31) + symbolRateHash) * 31) + this.transportStreamId) * 31);
    }
}
