/*
 * Reads and writes CastCustomData as a JSON object through Moshi. A key table's indices drive the
 * fromJson switch. The constructor creates four delegate adapters once: nullable Long, primitive
 * long, String, and whichever adapter the Moshi instance supplies for Stream. fromJson accepts
 * keys in any order, skips unknown keys and fails at once on an explicit null for a required key.
 * Once the object ends, it fails on the first of the eight required keys that is absent. toJson
 * writes all thirteen keys in table order.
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

public final class CastCustomDataJsonAdapter extends JsonAdapter {
    public final JsonAdapter<Long> longAdapter;
    public final JsonAdapter<Long> nullableLongAdapter;
    public final JsonReader.Options options;
    public final JsonAdapter<Stream> streamAdapter;
    public final JsonAdapter<String> stringAdapter;

    public CastCustomDataJsonAdapter(Moshi moshi) {
        Intrinsics.checkNotNullParameter(moshi, "moshi");
        // selectName maps these keys to indices 0 to 12 in this order, and -1 for anything else.
        // The fromJson switch cases depend on this exact order.
        JsonReader.Options selectOptions = JsonReader.Options.of("channelsId", "customersToken", "devicesIdentification", "devicesHash", "devicesType", "eventsId", "mwUrl", "offset", "profilesId", "stream", "timestamp", "version", "vodsId");
        this.options = selectOptions;
        // One empty annotation set is shared, so every delegate is the plain, unqualified adapter
        // for its type.
        EmptySet noAnnotations = EmptySet.INSTANCE;
        // nullableLongAdapter serves all five optional Long fields and stringAdapter serves all
        // six string fields. The last argument only names the property in error messages.
        this.nullableLongAdapter = moshi.adapter(Long.class, noAnnotations, "channelsId");
        this.stringAdapter = moshi.adapter(String.class, noAnnotations, "customersToken");
        this.longAdapter = moshi.adapter(Long.TYPE, noAnnotations, "profilesId");
        this.streamAdapter = moshi.adapter(Stream.class, noAnnotations, "stream");
    }

    @Override
    public CastCustomData fromJson(JsonReader reader) throws IOException {
        Intrinsics.checkNotNullParameter(reader, "reader");
        reader.beginObject();
        // profilesId is held boxed so that "absent" (null) stays distinct from 0. It is unboxed
        // only after its presence check.
        Long profilesId = null;
        Long channelsId = null;
        String customersToken = null;
        String devicesIdentification = null;
        String devicesHash = null;
        String devicesType = null;
        Long eventsId = null;
        String mwUrl = null;
        Long offset = null;
        Stream stream = null;
        Long timestamp = null;
        String version = null;
        Long vodsId = null;
        while (reader.hasNext()) {
            switch (reader.selectName(this.options)) {
                // An unknown key is dropped together with its value, so extra fields in the input
                // do not fail parsing.
                case -1:
                    reader.skipName();
                    reader.skipValue();
                    break;
                case 0:
                    // Optional Long fields store JSON null as null. A repeated key overwrites the
                    // earlier value.
                    channelsId = this.nullableLongAdapter.fromJson(reader);
                    break;
                case 1:
                    customersToken = this.stringAdapter.fromJson(reader);
                    // An explicit null for a required field fails here. The property name and the
                    // JSON key are the same string in this class.
                    if (customersToken == null) {
                        throw Util.unexpectedNull("customersToken", "customersToken", reader);
                    }
                    break;
                case 2:
                    devicesIdentification = this.stringAdapter.fromJson(reader);
                    if (devicesIdentification == null) {
                        throw Util.unexpectedNull("devicesIdentification", "devicesIdentification", reader);
                    }
                    break;
                case 3:
                    devicesHash = this.stringAdapter.fromJson(reader);
                    if (devicesHash == null) {
                        throw Util.unexpectedNull("devicesHash", "devicesHash", reader);
                    }
                    break;
                case 4:
                    devicesType = this.stringAdapter.fromJson(reader);
                    if (devicesType == null) {
                        throw Util.unexpectedNull("devicesType", "devicesType", reader);
                    }
                    break;
                case 5:
                    eventsId = this.nullableLongAdapter.fromJson(reader);
                    break;
                case 6:
                    mwUrl = this.stringAdapter.fromJson(reader);
                    if (mwUrl == null) {
                        throw Util.unexpectedNull("mwUrl", "mwUrl", reader);
                    }
                    break;
                case 7:
                    offset = this.nullableLongAdapter.fromJson(reader);
                    break;
                case 8:
                    profilesId = this.longAdapter.fromJson(reader);
                    if (profilesId == null) {
                        throw Util.unexpectedNull("profilesId", "profilesId", reader);
                    }
                    break;
                case 9:
                    stream = this.streamAdapter.fromJson(reader);
                    if (stream == null) {
                        throw Util.unexpectedNull("stream", "stream", reader);
                    }
                    break;
                case 10:
                    timestamp = this.nullableLongAdapter.fromJson(reader);
                    break;
                case 11:
                    version = this.stringAdapter.fromJson(reader);
                    if (version == null) {
                        throw Util.unexpectedNull("version", "version", reader);
                    }
                    break;
                case 12:
                    vodsId = this.nullableLongAdapter.fromJson(reader);
                    break;
            }
        }
        reader.endObject();
        // Presence checks run after endObject in this fixed order. An object holding only
        // profilesId and stream fails on customersToken, the first key checked.
        if (customersToken == null) {
            throw Util.missingProperty("customersToken", "customersToken", reader);
        }
        if (devicesIdentification == null) {
            throw Util.missingProperty("devicesIdentification", "devicesIdentification", reader);
        }
        if (devicesHash == null) {
            throw Util.missingProperty("devicesHash", "devicesHash", reader);
        }
        if (devicesType == null) {
            throw Util.missingProperty("devicesType", "devicesType", reader);
        }
        if (mwUrl == null) {
            throw Util.missingProperty("mwUrl", "mwUrl", reader);
        }
        if (profilesId == null) {
            throw Util.missingProperty("profilesId", "profilesId", reader);
        }
        // The unboxing follows the null check, so it always has a value to unbox.
        long profilesIdValue = profilesId.longValue();
        if (stream == null) {
            throw Util.missingProperty("stream", "stream", reader);
        }
        // version is the last required check, so the object is built only when all eight required
        // keys held non-null values.
        if (version != null) {
            return new CastCustomData(channelsId, customersToken, devicesIdentification, devicesHash, devicesType, eventsId, mwUrl, offset, profilesIdValue, stream, timestamp, version, vodsId);
        }
        throw Util.missingProperty("version", "version", reader);
    }

    @Override
    public void toJson(JsonWriter writer, Object value) throws IOException {
        // Casting null succeeds, leaving requireNonNull to fail with the nullSafe hint. A value of
        // any other type fails with ClassCastException before that.
        CastCustomData castCustomData = (CastCustomData) value;
        Intrinsics.checkNotNullParameter(writer, "writer");
        Objects.requireNonNull(castCustomData, "value_ was null! Wrap in .nullSafe() to write nullable values.");
        // Keys are written in key-table order. The optional Longs go through nullableLongAdapter
        // as stored, and profilesId is boxed for longAdapter.
        writer.beginObject();
        writer.name("channelsId");
        this.nullableLongAdapter.toJson(writer, castCustomData.channelsId);
        writer.name("customersToken");
        this.stringAdapter.toJson(writer, castCustomData.customersToken);
        writer.name("devicesIdentification");
        this.stringAdapter.toJson(writer, castCustomData.devicesIdentification);
        writer.name("devicesHash");
        this.stringAdapter.toJson(writer, castCustomData.devicesHash);
        writer.name("devicesType");
        this.stringAdapter.toJson(writer, castCustomData.devicesType);
        writer.name("eventsId");
        this.nullableLongAdapter.toJson(writer, castCustomData.eventsId);
        writer.name("mwUrl");
        this.stringAdapter.toJson(writer, castCustomData.mwUrl);
        writer.name("offset");
        this.nullableLongAdapter.toJson(writer, castCustomData.offset);
        writer.name("profilesId");
        this.longAdapter.toJson(writer, Long.valueOf(castCustomData.profilesId));
        writer.name("stream");
        this.streamAdapter.toJson(writer, castCustomData.stream);
        writer.name("timestamp");
        this.nullableLongAdapter.toJson(writer, castCustomData.timestamp);
        writer.name("version");
        this.stringAdapter.toJson(writer, castCustomData.version);
        writer.name("vodsId");
        this.nullableLongAdapter.toJson(writer, castCustomData.vodsId);
        writer.endObject();
    }

    public String toString() {
        // The builder's capacity of 36 equals the length of the appended literal.
        return new StringBuilder(36).append("GeneratedJsonAdapter(CastCustomData)").toString();
    }
}
