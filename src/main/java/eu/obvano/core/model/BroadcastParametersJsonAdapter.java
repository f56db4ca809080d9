/*
 * Converts BroadcastParameters to and from a JSON object through Moshi. The constructor builds a
 * key table, whose indices drive the fromJson switch, and three delegate adapters for nullable
 * ints, primitive ints and strings. fromJson accepts keys in any order, keeps the last value seen
 * for each key and skips unknown keys. Once the object closes, it checks that the five required
 * fields are present. toJson writes all nine keys in the table's order.
 */
package eu.obvano.core.model;

import kotlin.collections.EmptySet;

import com.squareup.moshi.JsonAdapter;
import com.squareup.moshi.JsonReader;
import com.squareup.moshi.JsonWriter;
import com.squareup.moshi.Moshi;

import java.io.IOException;
import java.util.Objects;

import com.squareup.moshi.internal.Util;

import kotlin.jvm.internal.Intrinsics;

public final class BroadcastParametersJsonAdapter extends JsonAdapter {
    public final JsonAdapter<Integer> intAdapter;
    public final JsonAdapter<Integer> nullableIntAdapter;
    public final JsonReader.Options options;
    public final JsonAdapter<String> stringAdapter;

    public BroadcastParametersJsonAdapter(Moshi moshi) {
        Intrinsics.checkNotNullParameter(moshi, "moshi");
        // selectName returns each key's position in this list, 0 for bandwidth up to 8 for type,
        // or -1 for any other key. Reordering this list means renumbering the fromJson switch.
        JsonReader.Options selectOptions = JsonReader.Options.of("channels_broadcast_bandwidth", "channels_broadcast_frequency", "channels_broadcast_modulation", "channels_broadcast_original_network_id", "channels_broadcast_plp", "channels_broadcast_service_id", "channels_broadcast_symbol_rate", "channels_broadcast_transport_stream_id", "channels_broadcast_type");
        this.options = selectOptions;
        // The last argument is the property name used in error messages. nullableIntAdapter serves
        // all four boxed fields, and intAdapter is the adapter for the primitive int type.
        this.nullableIntAdapter = moshi.adapter(Integer.class, EmptySet.INSTANCE, "bandwidth");
        this.intAdapter = moshi.adapter(Integer.TYPE, EmptySet.INSTANCE, "frequency");
        this.stringAdapter = moshi.adapter(String.class, EmptySet.INSTANCE, "type");
    }

    @Override
    public BroadcastParameters fromJson(JsonReader reader) throws IOException {
        Intrinsics.checkNotNullParameter(reader, "reader");
        reader.beginObject();
        Integer frequency = null;
        Integer modulation = null;
        Integer originalNetworkId = null;
        Integer plp = null;
        Integer serviceId = null;
        Integer symbolRate = null;
        Integer bandwidth = null;
        Integer transportStreamId = null;
        String type = null;
        while (reader.hasNext()) {
            switch (reader.selectName(this.options)) {
                // An unknown key is dropped together with its value, so extra fields in the input
                // do not fail parsing.
                case -1:
                    reader.skipName();
                    reader.skipValue();
                    break;
                case 0:
                    // Optional fields accept an explicit JSON null and store it as null.
                    bandwidth = this.nullableIntAdapter.fromJson(reader);
                    break;
                case 1:
                    frequency = this.intAdapter.fromJson(reader);
                    // A required field given as explicit null fails here, with a message naming
                    // both the Java property and the JSON key, instead of waiting for the
                    // missing-property check.
                    if (frequency == null) {
                        throw Util.unexpectedNull("frequency", "channels_broadcast_frequency", reader);
                    }
                    break;
                case 2:
                    modulation = this.nullableIntAdapter.fromJson(reader);
                    break;
                case 3:
                    originalNetworkId = this.intAdapter.fromJson(reader);
                    if (originalNetworkId == null) {
                        throw Util.unexpectedNull("originalNetworkId", "channels_broadcast_original_network_id", reader);
                    }
                    break;
                case 4:
                    plp = this.nullableIntAdapter.fromJson(reader);
                    break;
                case 5:
                    serviceId = this.intAdapter.fromJson(reader);
                    if (serviceId == null) {
                        throw Util.unexpectedNull("serviceId", "channels_broadcast_service_id", reader);
                    }
                    break;
                case 6:
                    symbolRate = this.nullableIntAdapter.fromJson(reader);
                    break;
                case 7:
                    transportStreamId = this.intAdapter.fromJson(reader);
                    if (transportStreamId == null) {
                        throw Util.unexpectedNull("transportStreamId", "channels_broadcast_transport_stream_id", reader);
                    }
                    break;
                case 8:
                    type = this.stringAdapter.fromJson(reader);
                    if (type == null) {
                        throw Util.unexpectedNull("type", "channels_broadcast_type", reader);
                    }
                    break;
            }
        }
        // Required fields are checked only after the whole object has been consumed, in the order
        // frequency, originalNetworkId, serviceId, transportStreamId, type. For input
        // {"channels_broadcast_type":"x"}, the error names frequency, because that check comes
        // first.
        reader.endObject();
        if (frequency == null) {
            throw Util.missingProperty("frequency", "channels_broadcast_frequency", reader);
        }
        int intValue = frequency.intValue();
        if (originalNetworkId == null) {
            throw Util.missingProperty("originalNetworkId", "channels_broadcast_original_network_id", reader);
        }
        int intValue2 = originalNetworkId.intValue();
        if (serviceId == null) {
            throw Util.missingProperty("serviceId", "channels_broadcast_service_id", reader);
        }
        int intValue3 = serviceId.intValue();
        if (transportStreamId == null) {
            throw Util.missingProperty("transportStreamId", "channels_broadcast_transport_stream_id", reader);
        }
        int intValue4 = transportStreamId.intValue();
        // The object is built only when all five required values were found. A missing type is the
        // last error thrown.
        if (type != null) {
            return new BroadcastParameters(bandwidth, intValue, modulation, intValue2, plp, intValue3, symbolRate, intValue4, type);
        }
        throw Util.missingProperty("type", "channels_broadcast_type", reader);
    }

    @Override
    public void toJson(JsonWriter writer, Object value) throws IOException {
        // Casting null succeeds, so a null value reaches requireNonNull and fails there with the
        // nullSafe hint.
        BroadcastParameters broadcastParameters = (BroadcastParameters) value;
        Intrinsics.checkNotNullParameter(writer, "writer");
        Objects.requireNonNull(broadcastParameters, "value_ was null! Wrap in .nullSafe() to write nullable values.");
        // Primitive fields are boxed with Integer.valueOf to pass through intAdapter. Boxed fields
        // are handed to nullableIntAdapter as they are, null included.
        writer.beginObject();
        writer.name("channels_broadcast_bandwidth");
        this.nullableIntAdapter.toJson(writer, broadcastParameters.bandwidth);
        writer.name("channels_broadcast_frequency");
        this.intAdapter.toJson(writer, Integer.valueOf(broadcastParameters.frequency));
        writer.name("channels_broadcast_modulation");
        this.nullableIntAdapter.toJson(writer, broadcastParameters.modulation);
        writer.name("channels_broadcast_original_network_id");
        this.intAdapter.toJson(writer, Integer.valueOf(broadcastParameters.originalNetworkId));
        writer.name("channels_broadcast_plp");
        this.nullableIntAdapter.toJson(writer, broadcastParameters.plp);
        writer.name("channels_broadcast_service_id");
        this.intAdapter.toJson(writer, Integer.valueOf(broadcastParameters.serviceId));
        writer.name("channels_broadcast_symbol_rate");
        this.nullableIntAdapter.toJson(writer, broadcastParameters.symbolRate);
        writer.name("channels_broadcast_transport_stream_id");
        this.intAdapter.toJson(writer, Integer.valueOf(broadcastParameters.transportStreamId));
        writer.name("channels_broadcast_type");
        this.stringAdapter.toJson(writer, broadcastParameters.type);
        writer.endObject();
    }

    public String toString() {
        // The builder's capacity of 41 equals the length of the appended literal.
        return new StringBuilder(41).append("GeneratedJsonAdapter(BroadcastParameters)").toString();
    }
}
