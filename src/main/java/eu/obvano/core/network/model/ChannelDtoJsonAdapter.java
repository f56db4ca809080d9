/*
 * Turns one JSON object of a channel into a ChannelDto and back. The constructor asks Moshi once
 * for an adapter per value type and builds the key table. fromJson matches each key against that
 * table, hands the value to the adapter of its type and keeps the result in a local variable; once
 * the object ends, it checks that every required value was seen and then calls the constructor.
 * toJson walks the same keys in the same order, so what it writes can be read back by fromJson.
 * The adapters and the table are final and are set only in the constructor.
 */
package eu.obvano.core.network.model;

import app.model.ChannelType;

import com.squareup.moshi.JsonAdapter;
import com.squareup.moshi.JsonReader;
import com.squareup.moshi.JsonWriter;
import com.squareup.moshi.Moshi;
import com.squareup.moshi.Types;
import com.squareup.moshi.internal.Util;

import java.io.IOException;
import java.util.List;

import kotlin.collections.EmptySet;
import kotlin.jvm.internal.Intrinsics;

/**
 * Reads and writes ChannelDto, the JsonAdapter that @JsonClass(generateAdapter = true) makes Moshi
 * look for. Every key is required except channels_rating, which may be absent or null.
 */
public final class ChannelDtoJsonAdapter extends JsonAdapter<ChannelDto> {
    /**
     * Built once in the constructor and used by every fromJson call; selectName returns a key's
     * position in it, or -1 for a key it lacks.
     */
    public final JsonReader.Options options;
    /**
     * There is one adapter per value type, shared by every key of that type: intAdapter serves six
     * keys, booleanAdapter four and stringAdapter two. Changing one adapter therefore changes how
     * all of its keys are read and written.
     */
    public final JsonAdapter<List<Long>> longListAdapter;
    public final JsonAdapter<Integer> intAdapter;
    public final JsonAdapter<Boolean> booleanAdapter;
    public final JsonAdapter<Long> longAdapter;
    public final JsonAdapter<String> stringAdapter;
    /**
     * This is the only adapter asked for the boxed Integer class instead of the primitive type. It
     * is also the only one whose result is stored without a null check, for channels_rating.
     */
    public final JsonAdapter<Integer> nullableIntAdapter;
    public final JsonAdapter<ChannelType> channelTypeAdapter;

    public ChannelDtoJsonAdapter(Moshi moshi) {
        // A null Moshi is rejected before any adapter is requested.
        Intrinsics.checkNotNullParameter(moshi, "moshi");
        // The case numbers in fromJson are positions in this list. Reorder both together.
        this.options = JsonReader.Options.of("channels_categories", "customers_recording_length", "bcast", "mcast", "ucast", "channels_id", "channels_locked", "channels_forced_pin", "allowed_recordings", "channels_logo", "channels_name", "channels_number", "channels_order", "channels_rating", "channels_recording_length", "channels_type");
        // Types.newParameterizedType builds the List<Long> type, so Moshi returns a list adapter
        // whose elements pass through its Long adapter; the empty set means no JSON qualifier
        // applies.
        this.longListAdapter = moshi.adapter(Types.newParameterizedType(List.class, Long.class), EmptySet.INSTANCE, "categoryIds");
        this.intAdapter = moshi.adapter(Integer.TYPE, EmptySet.INSTANCE, "customerRecordingLength");
        this.booleanAdapter = moshi.adapter(Boolean.TYPE, EmptySet.INSTANCE, "hasBroadcast");
        this.longAdapter = moshi.adapter(Long.TYPE, EmptySet.INSTANCE, "id");
        this.stringAdapter = moshi.adapter(String.class, EmptySet.INSTANCE, "logo");
        this.nullableIntAdapter = moshi.adapter(Integer.class, EmptySet.INSTANCE, "rating");
        this.channelTypeAdapter = moshi.adapter(ChannelType.class, EmptySet.INSTANCE, "type");
    }

    @Override
    public ChannelDto fromJson(JsonReader reader) throws IOException {
        Intrinsics.checkNotNullParameter(reader, "reader");
        // Each local stays null until its key is read, so null after the loop means the key never
        // came. The locals are boxed for that reason, even where ChannelDto takes a primitive.
        List<Long> categoryIds = null;
        Integer customerRecordingLength = null;
        Boolean hasBroadcast = null;
        Boolean hasMulticast = null;
        Boolean hasUnicast = null;
        Long id = null;
        Integer isLocked = null;
        Integer isPinProtected = null;
        Boolean isRecordingAllowed = null;
        String logo = null;
        String name = null;
        Integer number = null;
        Integer order = null;
        Integer rating = null;
        Integer recordingLength = null;
        ChannelType type = null;
        // beginObject fails unless the next token opens an object, so an array or a scalar never
        // reaches the loop.
        reader.beginObject();
        // A repeated key is read again, and the later value replaces the earlier one.
        while (reader.hasNext()) {
            // Example: for the key channels_id, selectName returns 5, its position in options, and
            // case 5 reads it as a long.
            switch (reader.selectName(this.options)) {
                case -1:
                    // Unknown keys are skipped, name and value.
                    reader.skipName();
                    reader.skipValue();
                    break;
                case 0:
                    // The list is whatever the list adapter returns; an empty JSON array gives an
                    // empty list, which passes the null check.
                    categoryIds = this.longListAdapter.fromJson(reader);
                    // A null result ends the read here, naming both the property and the JSON key,
                    // so a later key can never set a required local back to null.
                    if (categoryIds == null) {
                        throw Util.unexpectedNull("categoryIds", "channels_categories", reader);
                    }
                    break;
                case 1:
                    customerRecordingLength = this.intAdapter.fromJson(reader);
                    if (customerRecordingLength == null) {
                        throw Util.unexpectedNull("customerRecordingLength", "customers_recording_length", reader);
                    }
                    break;
                case 2:
                    hasBroadcast = this.booleanAdapter.fromJson(reader);
                    if (hasBroadcast == null) {
                        throw Util.unexpectedNull("hasBroadcast", "bcast", reader);
                    }
                    break;
                case 3:
                    hasMulticast = this.booleanAdapter.fromJson(reader);
                    if (hasMulticast == null) {
                        throw Util.unexpectedNull("hasMulticast", "mcast", reader);
                    }
                    break;
                case 4:
                    hasUnicast = this.booleanAdapter.fromJson(reader);
                    if (hasUnicast == null) {
                        throw Util.unexpectedNull("hasUnicast", "ucast", reader);
                    }
                    break;
                case 5:
                    id = this.longAdapter.fromJson(reader);
                    if (id == null) {
                        throw Util.unexpectedNull("id", "channels_id", reader);
                    }
                    break;
                case 6:
                    // channels_locked and channels_forced_pin are read as integers, not as
                    // booleans like bcast, and reach ChannelDto as ints.
                    isLocked = this.intAdapter.fromJson(reader);
                    if (isLocked == null) {
                        throw Util.unexpectedNull("isLocked", "channels_locked", reader);
                    }
                    break;
                case 7:
                    isPinProtected = this.intAdapter.fromJson(reader);
                    if (isPinProtected == null) {
                        throw Util.unexpectedNull("isPinProtected", "channels_forced_pin", reader);
                    }
                    break;
                case 8:
                    isRecordingAllowed = this.booleanAdapter.fromJson(reader);
                    if (isRecordingAllowed == null) {
                        throw Util.unexpectedNull("isRecordingAllowed", "allowed_recordings", reader);
                    }
                    break;
                case 9:
                    logo = this.stringAdapter.fromJson(reader);
                    if (logo == null) {
                        throw Util.unexpectedNull("logo", "channels_logo", reader);
                    }
                    break;
                case 10:
                    name = this.stringAdapter.fromJson(reader);
                    if (name == null) {
                        throw Util.unexpectedNull("name", "channels_name", reader);
                    }
                    break;
                case 11:
                    number = this.intAdapter.fromJson(reader);
                    if (number == null) {
                        throw Util.unexpectedNull("number", "channels_number", reader);
                    }
                    break;
                case 12:
                    order = this.intAdapter.fromJson(reader);
                    if (order == null) {
                        throw Util.unexpectedNull("order", "channels_order", reader);
                    }
                    break;
                case 13:
                    // No null check: an explicit JSON null and a missing key both leave rating
                    // null, and a null for a repeated key clears an earlier number.
                    rating = this.nullableIntAdapter.fromJson(reader);
                    break;
                case 14:
                    recordingLength = this.intAdapter.fromJson(reader);
                    if (recordingLength == null) {
                        throw Util.unexpectedNull("recordingLength", "channels_recording_length", reader);
                    }
                    break;
                case 15:
                    type = this.channelTypeAdapter.fromJson(reader);
                    if (type == null) {
                        throw Util.unexpectedNull("type", "channels_type", reader);
                    }
                    break;
            }
        }
        // endObject consumes the closing brace, so the required checks below run only after the
        // whole object has been read and judge each key against all keys present.
        reader.endObject();
        // Absent required keys are reported in constructor order; optional ones stay null.
        if (categoryIds == null) {
            // Example: an object holding only channels_id gets through the loop, then fails on
            // this first check, which reports categoryIds and channels_categories even though
            // fourteen other required keys are missing too.
            throw Util.missingProperty("categoryIds", "channels_categories", reader);
        }
        if (customerRecordingLength == null) {
            throw Util.missingProperty("customerRecordingLength", "customers_recording_length", reader);
        }
        if (hasBroadcast == null) {
            throw Util.missingProperty("hasBroadcast", "bcast", reader);
        }
        if (hasMulticast == null) {
            throw Util.missingProperty("hasMulticast", "mcast", reader);
        }
        if (hasUnicast == null) {
            throw Util.missingProperty("hasUnicast", "ucast", reader);
        }
        if (id == null) {
            throw Util.missingProperty("id", "channels_id", reader);
        }
        if (isLocked == null) {
            throw Util.missingProperty("isLocked", "channels_locked", reader);
        }
        if (isPinProtected == null) {
            throw Util.missingProperty("isPinProtected", "channels_forced_pin", reader);
        }
        if (isRecordingAllowed == null) {
            throw Util.missingProperty("isRecordingAllowed", "allowed_recordings", reader);
        }
        if (logo == null) {
            throw Util.missingProperty("logo", "channels_logo", reader);
        }
        if (name == null) {
            throw Util.missingProperty("name", "channels_name", reader);
        }
        if (number == null) {
            throw Util.missingProperty("number", "channels_number", reader);
        }
        if (order == null) {
            throw Util.missingProperty("order", "channels_order", reader);
        }
        if (recordingLength == null) {
            throw Util.missingProperty("recordingLength", "channels_recording_length", reader);
        }
        if (type == null) {
            throw Util.missingProperty("type", "channels_type", reader);
        }
        // Every required local is non-null here, so the unboxing cannot throw; rating is passed
        // boxed and may be null. The arguments are positional, so their order must follow the
        // constructor's parameters.
        return new ChannelDto(categoryIds, customerRecordingLength.intValue(), hasBroadcast.booleanValue(), hasMulticast.booleanValue(), hasUnicast.booleanValue(), id.longValue(), isLocked.intValue(), isPinProtected.intValue(), isRecordingAllowed.booleanValue(), logo, name, number.intValue(), order.intValue(), rating, recordingLength.intValue(), type);
    }

    @Override
    public void toJson(JsonWriter writer, ChannelDto value) throws IOException {
        Intrinsics.checkNotNullParameter(writer, "writer");
        // A null ChannelDto is refused because this adapter writes only objects; a caller that
        // needs null must wrap the adapter with nullSafe(), which the message names.
        if (value == null) {
            throw new NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.");
        }
        // Every key is written in options order; null optional values follow the writer's serializeNulls.
        writer.beginObject();
        // Values are read straight from the public fields of value, and the primitive ones are
        // boxed on the way into the adapters. Every required key is written, so fromJson can read
        // the output back.
        writer.name("channels_categories");
        this.longListAdapter.toJson(writer, value.categoryIds);
        writer.name("customers_recording_length");
        this.intAdapter.toJson(writer, value.customerRecordingLength);
        writer.name("bcast");
        this.booleanAdapter.toJson(writer, value.hasBroadcast);
        writer.name("mcast");
        this.booleanAdapter.toJson(writer, value.hasMulticast);
        writer.name("ucast");
        this.booleanAdapter.toJson(writer, value.hasUnicast);
        writer.name("channels_id");
        this.longAdapter.toJson(writer, value.id);
        writer.name("channels_locked");
        this.intAdapter.toJson(writer, value.isLocked);
        writer.name("channels_forced_pin");
        this.intAdapter.toJson(writer, value.isPinProtected);
        writer.name("allowed_recordings");
        this.booleanAdapter.toJson(writer, value.isRecordingAllowed);
        writer.name("channels_logo");
        this.stringAdapter.toJson(writer, value.logo);
        writer.name("channels_name");
        this.stringAdapter.toJson(writer, value.name);
        writer.name("channels_number");
        this.intAdapter.toJson(writer, value.number);
        writer.name("channels_order");
        this.intAdapter.toJson(writer, value.order);
        writer.name("channels_rating");
        this.nullableIntAdapter.toJson(writer, value.rating);
        writer.name("channels_recording_length");
        this.intAdapter.toJson(writer, value.recordingLength);
        writer.name("channels_type");
        this.channelTypeAdapter.toJson(writer, value.type);
        writer.endObject();
    }

    @Override
    public String toString() {
        // A fixed label naming the model type, the same for every instance.
        return "GeneratedJsonAdapter(ChannelDto)";
    }
}
