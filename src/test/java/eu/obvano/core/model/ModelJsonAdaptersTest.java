package eu.obvano.core.model;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertThrows;
import static org.junit.Assert.assertTrue;

import com.squareup.moshi.JsonAdapter;
import com.squareup.moshi.JsonDataException;
import com.squareup.moshi.Moshi;
import com.squareup.moshi.Types;

import eu.obvano.core.model.moshi.ForceBooleanAdapter;
import eu.obvano.core.network.model.ChannelCategoryDto;

import java.lang.reflect.Type;
import java.util.Map;

import org.junit.Test;

/**
 * The generated-style adapters of the model, found by Moshi through @JsonClass, on JSON made here.
 */
public class ModelJsonAdaptersTest {

    private static Moshi moshi() {
        Type stringMap = Types.newParameterizedType(Map.class, String.class, String.class);
        JsonAdapter<Map<String, String>> plainMap = new Moshi.Builder().build().adapter(stringMap);
        return new Moshi.Builder()
                .add(new ForceBooleanAdapter())
                .add(stringMap, InternalApi.DrmsQualifier.class, plainMap)
                .build();
    }

    private static final String STREAM_ALL = "{\"adVmap\":\"http://127.0.0.1/vmap\",\"audio\":[{\"channels\":2,\"language\":\"cs\",\"pid\":101}],"
            + "\"broadcast_parameters\":{\"channels_broadcast_bandwidth\":8,\"channels_broadcast_frequency\":634000,"
            + "\"channels_broadcast_original_network_id\":1,\"channels_broadcast_service_id\":2,"
            + "\"channels_broadcast_transport_stream_id\":3,\"channels_broadcast_type\":\"dvbt2\"},"
            + "\"chatAutoOpen\":true,\"chatRoomName\":\"room\",\"drms\":{\"widevine\":\"http://127.0.0.1/license\"},"
            + "\"edgesId\":7,\"vendors_multicast_unicast_fallback\":8,\"follow\":30,\"access_unit_delimiters\":true,"
            + "\"hasCeaCaptions\":false,\"downloadExpiration\":48,\"interlaced\":true,\"live\":true,\"isPinProtected\":true,"
            + "\"allowSeek\":false,\"id\":42,\"liveWindowDuration\":7200,\"offset\":5,\"manifestType\":\"dash\","
            + "\"previewDuration\":60,\"remoteChannelsUnicastId\":9,\"sessionUuid\":\"abc\",\"sourceType\":\"catchup\","
            + "\"streamType\":\"multicast\",\"subtitle\":[],\"thumbnails\":{\"url\":\"http://127.0.0.1/thumbs\"},"
            + "\"type\":\"channel\",\"url\":\"http://127.0.0.1/stream.mpd\",\"videoProfiles\":[{\"bitrate\":2500,\"name\":\"HD\"}]}";

    private static final String PROFILE_ALL = "{\"profiles_id\":3,\"profiles_protect\":true,\"image\":\"a.png\",\"profiles_pin_enabled\":true,"
            + "\"profiles_login_requires_pin\":false,\"profiles_name\":\"Kids\",\"profiles_age\":12,\"profiles_pin\":\"1234\","
            + "\"channels_whitelisting\":[1,2]}";

    private static final String CATEGORY_ALL = "{\"channels_categories_description\":\"All news\",\"channels_categories_id\":4,"
            + "\"channels_categories_image\":\"n.png\",\"channels_categories_name\":\"News\",\"order\":2}";

    @Test
    public void readThenWriteGivesTheSameJson() throws Exception {
        Moshi moshi = moshi();
        JsonAdapter<Stream> streams = moshi.adapter(Stream.class);
        Stream stream = streams.fromJson(STREAM_ALL);
        assertEquals(42L, stream.itemId);
        assertEquals(StreamType.Multicast, stream.streamType);
        assertEquals("dvbt2", stream.broadcastParameters.type);
        assertEquals(STREAM_ALL, streams.toJson(stream));

        JsonAdapter<Profile> profiles = moshi.adapter(Profile.class);
        assertEquals(PROFILE_ALL, profiles.toJson(profiles.fromJson(PROFILE_ALL)));

        JsonAdapter<ChannelCategoryDto> categories = moshi.adapter(ChannelCategoryDto.class);
        assertEquals(CATEGORY_ALL, categories.toJson(categories.fromJson(CATEGORY_ALL)));

        String page = "{\"motv_portals_pages_content\":\"text\",\"motv_portals_pages_id\":1,"
                + "\"motv_portals_pages_motv_portal_id\":2,\"motv_portals_pages_title\":\"Terms\","
                + "\"motv_portals_pages_type\":\"terms\"}";
        JsonAdapter<PortalPage> pages = moshi.adapter(PortalPage.class);
        assertEquals(page, pages.toJson(pages.fromJson(page)));
    }

    @Test
    public void absentDefaultedFieldsTakeTheModelDefaults() throws Exception {
        // Only the required keys: the defaults constructor fills the rest.
        Stream stream = moshi().adapter(Stream.class).fromJson("{\"audio\":[],\"drms\":{},\"live\":false,"
                + "\"allowSeek\":true,\"id\":1,\"streamType\":\"unicast\",\"subtitle\":[],\"type\":\"vod\",\"videoProfiles\":[]}");
        assertFalse(stream.chatAutoOpen);
        assertEquals(0, stream.downloadValidity);
        assertEquals(ChannelSourceType.Live, stream.sourceType);
        assertNull(stream.url);

        Profile profile = moshi().adapter(Profile.class).fromJson("{\"profiles_id\":1,\"image\":\"i\",\"profiles_name\":\"n\"}");
        assertFalse(profile.isPinEnabled);
        assertTrue(profile.whitelistedChannelIds.isEmpty());

        ChannelCategoryDto category = moshi().adapter(ChannelCategoryDto.class)
                .fromJson("{\"channels_categories_id\":4,\"channels_categories_name\":\"News\"}");
        assertEquals(0, category.order);
        assertNull(category.description);
    }

    @Test
    public void missingRequiredKeyFailsWithItsJsonName() {
        JsonDataException e = assertThrows(JsonDataException.class, () -> moshi().adapter(Profile.class)
                .fromJson("{\"profiles_id\":1,\"image\":\"i\"}"));
        assertTrue(e.getMessage(), e.getMessage().contains("profiles_name"));

        e = assertThrows(JsonDataException.class, () -> moshi().adapter(BroadcastParameters.class)
                .fromJson("{\"channels_broadcast_frequency\":1,\"channels_broadcast_original_network_id\":1,"
                        + "\"channels_broadcast_service_id\":1,\"channels_broadcast_transport_stream_id\":1}"));
        assertTrue(e.getMessage(), e.getMessage().contains("channels_broadcast_type"));
    }

    @Test
    public void explicitNullOfRequiredKeyFailsButOfOptionalKeyIsKept() throws Exception {
        JsonDataException e = assertThrows(JsonDataException.class, () -> moshi().adapter(ChannelCategoryDto.class)
                .fromJson("{\"channels_categories_id\":null,\"channels_categories_name\":\"News\"}"));
        assertTrue(e.getMessage(), e.getMessage().contains("channels_categories_id"));

        // An explicit null replaces the default of a nullable field.
        Profile profile = moshi().adapter(Profile.class)
                .fromJson("{\"profiles_id\":1,\"image\":\"i\",\"profiles_name\":\"n\",\"profiles_pin\":null}");
        assertNull(profile.pin);
        QrCodeData qr = moshi().adapter(QrCodeData.class).fromJson("{\"login_qr_token\":null}");
        assertNull(qr.token);
    }

    @Test
    public void unknownNamesAreSkippedWithTheirValues() throws Exception {
        ProfileUpdateBody body = moshi().adapter(ProfileUpdateBody.class)
                .fromJson("{\"extra\":{\"nested\":[1,2]},\"data\":{\"name\":\"x\"},\"profilesId\":5,\"more\":true}");
        assertEquals(Long.valueOf(5), body.profileId);
        assertEquals("x", body.data.get("name"));
        Profile profile = moshi().adapter(Profile.class)
                .fromJson("{\"profiles_id\":1,\"unknown\":[{}],\"image\":\"i\",\"profiles_name\":\"n\",\"profiles_protect\":1}");
        assertTrue(profile.isChannelWhitelistingEnabled);
    }
}
