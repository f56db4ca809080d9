/*
 * Moshi adapter for ProfileUpdateBody. fromJson requires data, accepts profilesId as absent or
 * null, and skips every other key; toJson always writes both keys. If a key repeats, the last
 * value read wins.
 */
package eu.obvano.core.model;

import kotlin.collections.EmptySet;

import com.squareup.moshi.Moshi;
import com.squareup.moshi.Types;
import com.squareup.moshi.JsonAdapter;
import com.squareup.moshi.JsonReader;
import com.squareup.moshi.JsonWriter;

import java.io.IOException;
import java.lang.reflect.ParameterizedType;
import java.util.Map;

import com.squareup.moshi.internal.Util;

import kotlin.jvm.internal.Intrinsics;

public final class ProfileUpdateBodyJsonAdapter extends JsonAdapter {
    public final JsonAdapter<Map<String, Object>> dataAdapter;
    public final JsonReader.Options options;
    public final JsonAdapter<Long> profileIdAdapter;

    public ProfileUpdateBodyJsonAdapter(Moshi moshi) {
        Intrinsics.checkNotNullParameter(moshi, "moshi");
        this.options = JsonReader.Options.of(new String[]{"data", "profilesId"});
        // Describes Map<String, Object> so that Moshi returns a map adapter whose values can be
        // any JSON type.
        ParameterizedType dataType = Types.newParameterizedType(Map.class, String.class, Object.class);
        EmptySet emptySet = EmptySet.INSTANCE;
        this.dataAdapter = moshi.adapter(dataType, emptySet, "data");
        // Boxed Long.class, so a JSON null for profilesId is allowed and read as null.
        this.profileIdAdapter = moshi.adapter(Long.class, emptySet, "profileId");
    }

    @Override
    public final Object fromJson(JsonReader reader) throws IOException {
        Intrinsics.checkNotNullParameter(reader, "reader");
        reader.beginObject();
        Map<String, Object> data = null;
        Long profileId = null;
        while (reader.hasNext()) {
            int index = reader.selectName(this.options);
            if (index != -1) {
                if (index != 0) {
                    if (index == 1) {
                        // profilesId has no null or missing check, so an absent key and an
                        // explicit null both leave profileId null.
                        profileId = this.profileIdAdapter.fromJson(reader);
                    }
                } else {
                    data = this.dataAdapter.fromJson(reader);
                    if (data == null) {
                        // An explicit null for data fails at once; the error names the property
                        // data_ and the JSON key data.
                        throw Util.unexpectedNull("data_", "data", reader);
                    }
                }
            } else {
                reader.skipName();
                reader.skipValue();
            }
        }
        reader.endObject();
        if (data != null) {
            return new ProfileUpdateBody(data, profileId);
        }
        // Reached only when data never appeared in the object.
        throw Util.missingProperty("data_", "data", reader);
    }

    @Override
    public final void toJson(JsonWriter writer, Object obj) throws IOException {
        ProfileUpdateBody profileUpdateBody = (ProfileUpdateBody) obj;
        Intrinsics.checkNotNullParameter(writer, "writer");
        if (profileUpdateBody != null) {
            writer.beginObject();
            writer.name("data");
            this.dataAdapter.toJson(writer, profileUpdateBody.data);
            writer.name("profilesId");
            // A null profileId goes through the nullable Long adapter, so whether the key appears
            // in the output depends on the writer's null handling.
            this.profileIdAdapter.toJson(writer, profileUpdateBody.profileId);
            writer.endObject();
            return;
        }
        throw new NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.");
    }

    @Override
    public final String toString() {
        return new StringBuilder(39).append("GeneratedJsonAdapter(ProfileUpdateBody)").toString();
    }
}
