/*
 * Moshi adapter that turns JSON objects into PortalPage and back. fromJson stores each recognised
 * key's value in a local, skips unknown keys, and once the object closes requires all five fields
 * before building the page. toJson writes all five keys in a fixed sequence. The two long fields
 * share idAdapter, and the two string fields share contentAdapter.
 */
package eu.obvano.core.model;

import app.model.LegalDocument;

import kotlin.collections.EmptySet;

import com.squareup.moshi.Moshi;
import com.squareup.moshi.JsonAdapter;
import com.squareup.moshi.JsonReader;
import com.squareup.moshi.JsonWriter;

import com.squareup.moshi.internal.Util;

import java.io.IOException;

import kotlin.jvm.internal.Intrinsics;

public final class PortalPageJsonAdapter extends JsonAdapter {
    public final JsonAdapter<String> contentAdapter;
    public final JsonAdapter<Long> idAdapter;
    public final JsonReader.Options options;
    public final JsonAdapter<LegalDocument> typeAdapter;

    public PortalPageJsonAdapter(Moshi moshi) {
        Intrinsics.checkNotNullParameter(moshi, "moshi");
        // selectName returns a key's position in this array, and fromJson branches on that
        // position: 0 content, 1 id, 2 portalId, 3 title, 4 type. Reordering the array without
        // updating those branches mixes up the fields.
        this.options = JsonReader.Options.of(new String[]{"motv_portals_pages_content", "motv_portals_pages_id", "motv_portals_pages_motv_portal_id", "motv_portals_pages_title", "motv_portals_pages_type"});
        EmptySet emptySet = EmptySet.INSTANCE;
        this.contentAdapter = moshi.adapter(String.class, emptySet, "content");
        // Long.TYPE asks Moshi for the adapter of primitive long. This one adapter serves both id
        // and portalId.
        this.idAdapter = moshi.adapter(Long.TYPE, emptySet, "id");
        this.typeAdapter = moshi.adapter(LegalDocument.class, emptySet, "type");
    }

    @Override
    public final Object fromJson(JsonReader reader) throws IOException {
        Intrinsics.checkNotNullParameter(reader, "reader");
        reader.beginObject();
        Long id = null;
        Long portalId = null;
        String content = null;
        String title = null;
        LegalDocument type = null;
        while (reader.hasNext()) {
            // Returns -1 for any key not in options; that case falls through to the skip branch
            // below.
            int index = reader.selectName(this.options);
            if (index != -1) {
                JsonAdapter<String> stringAdapter = this.contentAdapter;
                if (index != 0) {
                    JsonAdapter<Long> longAdapter = this.idAdapter;
                    if (index != 1) {
                        if (index == 2) {
                            // The matching key is read with the shared long adapter. An explicit
                            // JSON null is rejected immediately with unexpectedNull, which names
                            // both the property and the JSON key.
                            portalId = longAdapter.fromJson(reader);
                            if (portalId == null) {
                                throw Util.unexpectedNull("portalId", "motv_portals_pages_motv_portal_id", reader);
                            }
                            // Goes straight to the next key. The other branches reach the same
                            // point by falling through to the end of the loop.
                            continue;
                        }
                        if (index != 3) {
                            if (index == 4) {
                                type = this.typeAdapter.fromJson(reader);
                                if (type == null) {
                                    throw Util.unexpectedNull("type", "motv_portals_pages_type", reader);
                                }
                            }
                        } else {
                            title = stringAdapter.fromJson(reader);
                            if (title == null) {
                                throw Util.unexpectedNull("title", "motv_portals_pages_title", reader);
                            }
                        }
                    } else {
                        id = longAdapter.fromJson(reader);
                        if (id == null) {
                            throw Util.unexpectedNull("id", "motv_portals_pages_id", reader);
                        }
                    }
                } else {
                    content = stringAdapter.fromJson(reader);
                    if (content == null) {
                        throw Util.unexpectedNull("content", "motv_portals_pages_content", reader);
                    }
                }
            } else {
                // Skips an unrecognised key and its value, including nested objects, so extra
                // fields in the payload are ignored.
                reader.skipName();
                reader.skipValue();
            }
        }
        reader.endObject();
        // A field that never appeared fails here with missingProperty, whereas an explicit null
        // already failed during the loop. For example, an object with only motv_portals_pages_id
        // stops at content. If a key appears twice, the later value wins, because each read
        // overwrites the local.
        if (content == null) {
            throw Util.missingProperty("content", "motv_portals_pages_content", reader);
        }
        if (id == null) {
            throw Util.missingProperty("id", "motv_portals_pages_id", reader);
        }
        // The Long is unboxed only after its null check, so this cannot throw.
        long idValue = id;
        if (portalId == null) {
            throw Util.missingProperty("portalId", "motv_portals_pages_motv_portal_id", reader);
        }
        long portalIdValue = portalId;
        if (title == null) {
            throw Util.missingProperty("title", "motv_portals_pages_title", reader);
        }
        if (type == null) {
            throw Util.missingProperty("type", "motv_portals_pages_type", reader);
        }
        return new PortalPage(content, idValue, portalIdValue, title, type);
    }

    @Override
    public final void toJson(JsonWriter writer, Object obj) throws IOException {
        PortalPage portalPage = (PortalPage) obj;
        Intrinsics.checkNotNullParameter(writer, "writer");
        // A null page is refused with an NPE; callers that need to write null must wrap the
        // adapter with nullSafe().
        if (portalPage != null) {
            writer.beginObject();
            writer.name("motv_portals_pages_content");
            this.contentAdapter.toJson(writer, portalPage.content);
            writer.name("motv_portals_pages_id");
            this.idAdapter.toJson(writer, Long.valueOf(portalPage.id));
            writer.name("motv_portals_pages_motv_portal_id");
            // portalId is written with idAdapter because both fields are longs.
            this.idAdapter.toJson(writer, Long.valueOf(portalPage.portalId));
            writer.name("motv_portals_pages_title");
            this.contentAdapter.toJson(writer, portalPage.title);
            writer.name("motv_portals_pages_type");
            this.typeAdapter.toJson(writer, portalPage.type);
            writer.endObject();
            return;
        }
        throw new NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.");
    }

    @Override
    public final String toString() {
        return new StringBuilder(32).append("GeneratedJsonAdapter(PortalPage)").toString();
    }
}
