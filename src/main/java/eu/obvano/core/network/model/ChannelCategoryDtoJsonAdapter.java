/*
 * Reads and writes ChannelCategoryDto as a JSON object through Moshi. toJson writes the five
 * properties in a fixed order through per-type delegate adapters. fromJson walks the object,
 * matches each name against a prebuilt options list, and records in a bit mask which optional
 * properties arrived. When every optional property is present it calls the plain constructor.
 * Otherwise it looks up a constructor reflectively, caches it, and passes it the mask so it can
 * fill in defaults for the missing properties.
 */
package eu.obvano.core.network.model;

import java.io.IOException;
import java.lang.reflect.Constructor;

import kotlin.collections.EmptySet;

import com.squareup.moshi.JsonAdapter;
import com.squareup.moshi.JsonReader;
import com.squareup.moshi.JsonWriter;
import com.squareup.moshi.Moshi;

import com.squareup.moshi.internal.Util;

public final class ChannelCategoryDtoJsonAdapter extends JsonAdapter<ChannelCategoryDto> {
    /**
     * Shared by description and image, which are both nullable strings.
     */
    public final JsonAdapter<String> descriptionAdapter;
    public final JsonAdapter<Long> idAdapter;
    /**
     * Filled lazily by the first object that lacks an optional property. It is volatile so other
     * threads see the stored constructor, and a race only repeats the lookup.
     */
    public volatile Constructor<ChannelCategoryDto> constructorCache;
    public final JsonAdapter<Integer> orderAdapter;
    /**
     * The position of each name here is the index that selectName returns, so the switch in
     * fromJson depends on this exact order.
     */
    public final JsonReader.Options options = JsonReader.Options.of("channels_categories_description",
            "channels_categories_id", "channels_categories_image", "channels_categories_name", "order");
    public final JsonAdapter<String> nameAdapter;

    @Override
    public final String toString() {
        return "GeneratedJsonAdapter(ChannelCategoryDto)";
    }

    public ChannelCategoryDtoJsonAdapter(Moshi moshi) {
        super();
        this.descriptionAdapter = moshi.adapter(String.class, EmptySet.INSTANCE, "description");
        this.idAdapter = moshi.adapter(long.class, EmptySet.INSTANCE, "id");
        this.nameAdapter = moshi.adapter(String.class, EmptySet.INSTANCE, "name");
        this.orderAdapter = moshi.adapter(int.class, EmptySet.INSTANCE, "order");
    }

    @Override
    public final void toJson(JsonWriter writer, ChannelCategoryDto channelCategoryDto) throws IOException {
        if (channelCategoryDto == null) {
            throw new NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.");
        }
        writer.beginObject();
        writer.name("channels_categories_description");
        this.descriptionAdapter.toJson(writer, channelCategoryDto.description);
        writer.name("channels_categories_id");
        // id and order are boxed because the delegate adapters take objects.
        this.idAdapter.toJson(writer, Long.valueOf(channelCategoryDto.id));
        writer.name("channels_categories_image");
        this.descriptionAdapter.toJson(writer, channelCategoryDto.image);
        writer.name("channels_categories_name");
        this.nameAdapter.toJson(writer, channelCategoryDto.name);
        writer.name("order");
        this.orderAdapter.toJson(writer, Integer.valueOf(channelCategoryDto.order));
        writer.endObject();
    }

    @Override
    public final ChannelCategoryDto fromJson(JsonReader reader) {
        try {
            int order = 0;
            reader.beginObject();
            // Each cleared bit marks an optional property that was read from the JSON.
            int mask = -1;
            Long id = null;
            String description = null;
            String image = null;
            String name = null;
            while (reader.hasNext()) {
                switch (reader.selectName(this.options)) {
                    case -1: {
                        // A name that is not in options comes back as index -1 and is skipped
                        // together with its value, so unknown keys are ignored.
                        reader.skipName();
                        reader.skipValue();
                        break;
                    }
                    case 0: {
                        description = this.descriptionAdapter.fromJson(reader);
                        // Clears bit 0. image clears bit 2 and order clears bit 4, while the
                        // required id and name, bits 1 and 3, are never cleared.
                        mask &= 0xFFFFFFFE;
                        break;
                    }
                    case 1: {
                        id = this.idAdapter.fromJson(reader);
                        if (id != null) break;
                        // An id that is present but null is reported as an unexpected null here,
                        // while an absent id is reported as missing after the loop.
                        throw Util.unexpectedNull("id", "channels_categories_id", reader);
                    }
                    case 2: {
                        image = this.descriptionAdapter.fromJson(reader);
                        mask &= 0xFFFFFFFB;
                        break;
                    }
                    case 3: {
                        name = this.nameAdapter.fromJson(reader);
                        if (name != null) break;
                        throw Util.unexpectedNull("name", "channels_categories_name", reader);
                    }
                    case 4: {
                        Integer orderValue = this.orderAdapter.fromJson(reader);
                        if (orderValue == null) {
                            throw Util.unexpectedNull("order", "order", reader);
                        }
                        // order stays 0 when it is absent, and its still-set bit then tells the
                        // mask-taking constructor to substitute its default.
                        order = orderValue;
                        mask &= 0xFFFFFFEF;
                        break;
                    }
                }
            }
            reader.endObject();
            // All optional properties were present: the primary constructor can be used.
            if (mask == -22) {
                // Clearing bits 0, 2 and 4 from all ones leaves ~21, which is -22. Any missing
                // optional property leaves its bit set, so the mask differs.
                if (id == null) {
                    throw Util.missingProperty("id", "channels_categories_id", reader);
                }
                long idValue = id;
                if (name == null) {
                    throw Util.missingProperty("name", "channels_categories_name", reader);
                }
                return new ChannelCategoryDto(description, idValue, image, name, order);
            }
            Constructor<ChannelCategoryDto> constructor = this.constructorCache;
            if (constructor == null) {
                // The extra int parameter receives the mask, and the marker type selects the
                // defaults-filling constructor rather than the primary one.
                constructor = ChannelCategoryDto.class.getDeclaredConstructor(String.class, Long.TYPE, String.class,
                        String.class, Integer.TYPE, Integer.TYPE, Util.DEFAULT_CONSTRUCTOR_MARKER);
                this.constructorCache = constructor;
            }
            if (id == null) {
                throw Util.missingProperty("id", "channels_categories_id", reader);
            }
            if (name == null) {
                throw Util.missingProperty("name", "channels_categories_name", reader);
            }
            // The null argument only fills the marker parameter, and reflection unboxes id and
            // order for the long and int parameters.
            return constructor.newInstance(description, id, image, name, order, mask, null);
        } catch (Throwable thrown) {
            // Every failure, including IOException from the reader and reflection errors, leaves
            // through here unchanged. This is how fromJson throws checked exceptions that it does
            // not declare.
            throw ChannelCategoryDtoJsonAdapter.<RuntimeException>sneakyThrow(thrown);
        }
    }

    // Rethrows checked exceptions unchanged without declaring them.
    @SuppressWarnings("unchecked")
    private static <T extends Throwable> RuntimeException sneakyThrow(Throwable thrown) throws T {
        // The return type only lets callers write throw; this method never returns normally.
        throw (T) thrown;
    }
}
