/*
 * Moshi adapter for QrCodeData with a single key. A missing or null login_qr_token produces an
 * instance with a null token instead of an error, and any other key is skipped.
 */
package eu.obvano.core.model;

import kotlin.collections.EmptySet;

import com.squareup.moshi.Moshi;
import com.squareup.moshi.JsonAdapter;
import com.squareup.moshi.JsonReader;
import com.squareup.moshi.JsonWriter;

import java.io.IOException;

import kotlin.jvm.internal.Intrinsics;

public final class QrCodeDataJsonAdapter extends JsonAdapter {
    public final JsonReader.Options options;
    public final JsonAdapter<String> tokenAdapter;

    public QrCodeDataJsonAdapter(Moshi moshi) {
        Intrinsics.checkNotNullParameter(moshi, "moshi");
        this.options = JsonReader.Options.of(new String[]{"login_qr_token"});
        this.tokenAdapter = moshi.adapter(String.class, EmptySet.INSTANCE, "token");
    }

    @Override
    public final Object fromJson(JsonReader reader) throws IOException {
        Intrinsics.checkNotNullParameter(reader, "reader");
        reader.beginObject();
        String token = null;
        while (reader.hasNext()) {
            int index = reader.selectName(this.options);
            if (index != -1) {
                if (index == 0) {
                    // No null or missing check here: the token stays null unless the key carries a
                    // string, and a repeated key keeps the last value read.
                    token = this.tokenAdapter.fromJson(reader);
                }
            } else {
                reader.skipName();
                reader.skipValue();
            }
        }
        reader.endObject();
        return new QrCodeData(token);
    }

    @Override
    public final void toJson(JsonWriter writer, Object obj) throws IOException {
        QrCodeData qrCodeData = (QrCodeData) obj;
        Intrinsics.checkNotNullParameter(writer, "writer");
        if (qrCodeData != null) {
            writer.beginObject();
            writer.name("login_qr_token");
            this.tokenAdapter.toJson(writer, qrCodeData.token);
            writer.endObject();
            return;
        }
        // Writing a null QrCodeData is refused; wrap the adapter with nullSafe() to allow it.
        throw new NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.");
    }

    @Override
    public final String toString() {
        return new StringBuilder(32).append("GeneratedJsonAdapter(QrCodeData)").toString();
    }
}
