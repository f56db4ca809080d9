/*
 * Converts Portal to and from one JSON object. The constructor asks the given Moshi once for one
 * adapter per value type and keeps them in fields, which fromJson and toJson share. fromJson
 * matches the object's keys against the options list and stores each value in its own local. It
 * then checks the required values and builds the Portal in a single constructor call. toJson
 * writes all nineteen fields back under the same keys.
 */
package eu.obvano.core.model;

import app.model.ContactType;
import app.model.Section;

import com.squareup.moshi.JsonAdapter;
import com.squareup.moshi.JsonReader;
import com.squareup.moshi.JsonWriter;
import com.squareup.moshi.Moshi;
import com.squareup.moshi.Types;
import com.squareup.moshi.internal.Util;

import eu.obvano.core.model.moshi.ForceBoolean;

import java.io.IOException;
import java.util.List;

import kotlin.collections.EmptySet;
import kotlin.jvm.internal.Intrinsics;

/**
 * Reads and writes Portal under the motv_portals_* keys, the JsonAdapter that @JsonClass(generateAdapter
 * = true) makes Moshi look for. id, the four @ForceBoolean flags, oauth2, the registration method,
 * the sections and the social sites are required; the URLs are optional.
 */
public final class PortalJsonAdapter extends JsonAdapter<Portal> {
    /**
     * Pre-encoded key list. selectName compares each incoming name against it and returns the
     * matching position, or -1 for any other name.
     */
    public final JsonReader.Options options;
    /**
     * One adapter for all ten optional URL fields. Moshi's String adapter returns null for a JSON
     * null, which is why their cases have no null check.
     */
    public final JsonAdapter<String> nullableStringAdapter;
    /**
     * Primitive long adapter; a value that cannot be read as a long fails inside it with a
     * JsonDataException.
     */
    public final JsonAdapter<Long> longAdapter;
    public final JsonAdapter<Boolean> forceBooleanAdapter;
    public final JsonAdapter<List<OAuthLoginOption>> oAuthLoginOptionsAdapter;
    public final JsonAdapter<ContactType> contactTypeAdapter;
    public final JsonAdapter<List<Section>> sectionsAdapter;
    public final JsonAdapter<List<String>> stringListAdapter;

    /**
     * Every lookup happens here, so a Moshi that cannot supply one of these types fails when this
     * adapter is built, not on the first parse.
     */
    public PortalJsonAdapter(Moshi moshi) {
        Intrinsics.checkNotNullParameter(moshi, "moshi");
        // The case numbers in fromJson are positions in this list. Reorder both together.
        this.options = JsonReader.Options.of("motv_portals_section_live_url", "motv_portals_custom_lost_password_close", "motv_portals_custom_lost_password_open", "motv_portals_section_homepage_url", "motv_portals_id", "motv_portals_account_update_enabled", "motv_portals_lost_password_enabled", "motv_portals_registration_enabled", "motv_portals_show_subscription_section", "oauth2", "motv_portals_custom_purchase_close", "motv_portals_custom_purchase_open", "motv_portals_section_recordings_url", "motv_portals_custom_registration_close", "motv_portals_registration_method", "motv_portals_custom_registration_open", "motv_portals_sections_v2", "motv_portals_social_sites", "motv_portals_section_vod_url");
        // The name argument only labels lookup errors. This adapter serves all ten URL fields
        // although it names channelsSectionUrl.
        this.nullableStringAdapter = moshi.adapter(String.class, EmptySet.INSTANCE, "channelsSectionUrl");
        this.longAdapter = moshi.adapter(Long.TYPE, EmptySet.INSTANCE, "id");
        // No name argument here; the qualifier class selects the adapter in place of the plain
        // boolean one.
        this.forceBooleanAdapter = moshi.adapter(Boolean.TYPE, ForceBoolean.class);
        // Types.newParameterizedType builds the List<OAuthLoginOption> type, so Moshi supplies a
        // list adapter that reads each element with OAuthLoginOption's adapter.
        this.oAuthLoginOptionsAdapter = moshi.adapter(Types.newParameterizedType(List.class, OAuthLoginOption.class), EmptySet.INSTANCE, "oAuthLoginOptions");
        this.contactTypeAdapter = moshi.adapter(ContactType.class, EmptySet.INSTANCE, "registrationMethod");
        this.sectionsAdapter = moshi.adapter(Types.newParameterizedType(List.class, Section.class), EmptySet.INSTANCE, "sections");
        this.stringListAdapter = moshi.adapter(Types.newParameterizedType(List.class, String.class), EmptySet.INSTANCE, "socialSites");
    }

    @Override
    public Portal fromJson(JsonReader reader) throws IOException {
        Intrinsics.checkNotNullParameter(reader, "reader");
        // Every local starts null so that the checks after endObject can tell an absent key from a
        // present one. The required primitives are boxed for the same reason.
        String channelsSectionUrl = null;
        String forgotPasswordCloseUrl = null;
        String forgotPasswordUrl = null;
        String homepageSectionUrl = null;
        Long id = null;
        Boolean isCustomerUpdateEnabled = null;
        Boolean isForgotPasswordEnabled = null;
        Boolean isRegistrationEnabled = null;
        Boolean isSubscriptionsEnabled = null;
        List<OAuthLoginOption> oAuthLoginOptions = null;
        String purchaseCloseUrl = null;
        String purchaseUrl = null;
        String recordingsSectionUrl = null;
        String registrationCloseUrl = null;
        ContactType registrationMethod = null;
        String registrationUrl = null;
        List<Section> sections = null;
        List<String> socialSites = null;
        String vodSectionUrl = null;
        // beginObject fails with a JsonDataException when the value is not an object, such as an
        // array or a bare string.
        reader.beginObject();
        // A repeated key is read again, and the later value replaces the earlier one.
        while (reader.hasNext()) {
            // selectName consumes the name only on a match. On -1 the name is still unread, which
            // is why the -1 case calls skipName before skipValue.
            switch (reader.selectName(this.options)) {
                case -1:
                    // Unknown keys are skipped, name and value.
                    reader.skipName();
                    reader.skipValue();
                    break;
                case 0:
                    // A JSON null and a missing key both leave the URL null, so Portal cannot tell
                    // the two apart.
                    channelsSectionUrl = this.nullableStringAdapter.fromJson(reader);
                    break;
                case 1:
                    forgotPasswordCloseUrl = this.nullableStringAdapter.fromJson(reader);
                    break;
                case 2:
                    forgotPasswordUrl = this.nullableStringAdapter.fromJson(reader);
                    break;
                case 3:
                    homepageSectionUrl = this.nullableStringAdapter.fromJson(reader);
                    break;
                case 4:
                    // A JSON null for id ends parsing with a JsonDataException, raised either by
                    // the adapter or by the check below. An absent id is caught after the loop.
                    id = this.longAdapter.fromJson(reader);
                    if (id == null) {
                        throw Util.unexpectedNull("id", "motv_portals_id", reader);
                    }
                    break;
                case 5:
                    // The flag's JSON form is whatever the @ForceBoolean adapter accepts. If that
                    // adapter returns null, parsing stops here with unexpectedNull, naming both
                    // the property and the key.
                    isCustomerUpdateEnabled = this.forceBooleanAdapter.fromJson(reader);
                    if (isCustomerUpdateEnabled == null) {
                        throw Util.unexpectedNull("isCustomerUpdateEnabled", "motv_portals_account_update_enabled", reader);
                    }
                    break;
                case 6:
                    isForgotPasswordEnabled = this.forceBooleanAdapter.fromJson(reader);
                    if (isForgotPasswordEnabled == null) {
                        throw Util.unexpectedNull("isForgotPasswordEnabled", "motv_portals_lost_password_enabled", reader);
                    }
                    break;
                case 7:
                    isRegistrationEnabled = this.forceBooleanAdapter.fromJson(reader);
                    if (isRegistrationEnabled == null) {
                        throw Util.unexpectedNull("isRegistrationEnabled", "motv_portals_registration_enabled", reader);
                    }
                    break;
                case 8:
                    isSubscriptionsEnabled = this.forceBooleanAdapter.fromJson(reader);
                    if (isSubscriptionsEnabled == null) {
                        throw Util.unexpectedNull("isSubscriptionsEnabled", "motv_portals_show_subscription_section", reader);
                    }
                    break;
                // Example: oauth2 is the tenth name in options, so selectName returns 9 for it.
                case 9:
                    // An empty array is accepted and gives a portal with no third-party sign-ins;
                    // only a null value is rejected here.
                    oAuthLoginOptions = this.oAuthLoginOptionsAdapter.fromJson(reader);
                    if (oAuthLoginOptions == null) {
                        throw Util.unexpectedNull("oAuthLoginOptions", "oauth2", reader);
                    }
                    break;
                case 10:
                    purchaseCloseUrl = this.nullableStringAdapter.fromJson(reader);
                    break;
                case 11:
                    purchaseUrl = this.nullableStringAdapter.fromJson(reader);
                    break;
                case 12:
                    recordingsSectionUrl = this.nullableStringAdapter.fromJson(reader);
                    break;
                case 13:
                    registrationCloseUrl = this.nullableStringAdapter.fromJson(reader);
                    break;
                case 14:
                    // ContactType's adapter reads the method, and a null it returns stops parsing,
                    // so a parsed portal always has a registration method.
                    registrationMethod = this.contactTypeAdapter.fromJson(reader);
                    if (registrationMethod == null) {
                        throw Util.unexpectedNull("registrationMethod", "motv_portals_registration_method", reader);
                    }
                    break;
                case 15:
                    registrationUrl = this.nullableStringAdapter.fromJson(reader);
                    break;
                case 16:
                    // Only the _v2 key fills sections. A sections key without that suffix is not
                    // in options and is skipped as unknown.
                    sections = this.sectionsAdapter.fromJson(reader);
                    if (sections == null) {
                        throw Util.unexpectedNull("sections", "motv_portals_sections_v2", reader);
                    }
                    break;
                case 17:
                    // Each element must read as a String; an empty array gives a portal with no
                    // social sites.
                    socialSites = this.stringListAdapter.fromJson(reader);
                    if (socialSites == null) {
                        throw Util.unexpectedNull("socialSites", "motv_portals_social_sites", reader);
                    }
                    break;
                case 18:
                    vodSectionUrl = this.nullableStringAdapter.fromJson(reader);
                    break;
            }
        }
        // Reached only when hasNext is false, so every key of the object has been consumed.
        reader.endObject();
        // Absent required keys are reported in constructor order; optional ones stay null.
        if (id == null) {
            // Example: an object holding only motv_portals_id passes this check and fails on the
            // next one, which names isCustomerUpdateEnabled and
            // motv_portals_account_update_enabled.
            throw Util.missingProperty("id", "motv_portals_id", reader);
        }
        if (isCustomerUpdateEnabled == null) {
            throw Util.missingProperty("isCustomerUpdateEnabled", "motv_portals_account_update_enabled", reader);
        }
        if (isForgotPasswordEnabled == null) {
            throw Util.missingProperty("isForgotPasswordEnabled", "motv_portals_lost_password_enabled", reader);
        }
        if (isRegistrationEnabled == null) {
            throw Util.missingProperty("isRegistrationEnabled", "motv_portals_registration_enabled", reader);
        }
        if (isSubscriptionsEnabled == null) {
            throw Util.missingProperty("isSubscriptionsEnabled", "motv_portals_show_subscription_section", reader);
        }
        if (oAuthLoginOptions == null) {
            // A portal with no third-party sign-in must still send oauth2 as an empty array, or
            // parsing fails here.
            throw Util.missingProperty("oAuthLoginOptions", "oauth2", reader);
        }
        if (registrationMethod == null) {
            throw Util.missingProperty("registrationMethod", "motv_portals_registration_method", reader);
        }
        if (sections == null) {
            throw Util.missingProperty("sections", "motv_portals_sections_v2", reader);
        }
        if (socialSites == null) {
            throw Util.missingProperty("socialSites", "motv_portals_social_sites", reader);
        }
        // The boxed values are unboxed only after every null check above, so these calls cannot
        // throw. The argument order must match Portal's constructor, because many neighbouring
        // parameters are Strings and a swap would still compile.
        return new Portal(channelsSectionUrl, forgotPasswordCloseUrl, forgotPasswordUrl, homepageSectionUrl, id.longValue(), isCustomerUpdateEnabled.booleanValue(), isForgotPasswordEnabled.booleanValue(), isRegistrationEnabled.booleanValue(), isSubscriptionsEnabled.booleanValue(), oAuthLoginOptions, purchaseCloseUrl, purchaseUrl, recordingsSectionUrl, registrationCloseUrl, registrationMethod, registrationUrl, sections, socialSites, vodSectionUrl);
    }

    @Override
    public void toJson(JsonWriter writer, Portal value) throws IOException {
        Intrinsics.checkNotNullParameter(writer, "writer");
        // Moshi's nullSafe wrapper writes JSON null itself and never passes null on, so only an
        // unwrapped adapter reaches this throw.
        if (value == null) {
            throw new NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.");
        }
        // Every key is written in options order; null optional values follow the writer's serializeNulls.
        writer.beginObject();
        writer.name("motv_portals_section_live_url");
        this.nullableStringAdapter.toJson(writer, value.channelsSectionUrl);
        writer.name("motv_portals_custom_lost_password_close");
        this.nullableStringAdapter.toJson(writer, value.forgotPasswordCloseUrl);
        writer.name("motv_portals_custom_lost_password_open");
        this.nullableStringAdapter.toJson(writer, value.forgotPasswordUrl);
        writer.name("motv_portals_section_homepage_url");
        this.nullableStringAdapter.toJson(writer, value.homepageSectionUrl);
        writer.name("motv_portals_id");
        // value.id is a primitive long; it is boxed to pass through the long adapter and written
        // as a JSON number.
        this.longAdapter.toJson(writer, value.id);
        writer.name("motv_portals_account_update_enabled");
        // The flags are written by the @ForceBoolean adapter, so their JSON form is that adapter's
        // output rather than necessarily true or false.
        this.forceBooleanAdapter.toJson(writer, value.isCustomerUpdateEnabled);
        writer.name("motv_portals_lost_password_enabled");
        this.forceBooleanAdapter.toJson(writer, value.isForgotPasswordEnabled);
        writer.name("motv_portals_registration_enabled");
        this.forceBooleanAdapter.toJson(writer, value.isRegistrationEnabled);
        writer.name("motv_portals_show_subscription_section");
        this.forceBooleanAdapter.toJson(writer, value.isSubscriptionsEnabled);
        writer.name("oauth2");
        // An empty list goes out as [], which fromJson reads back as an empty list.
        this.oAuthLoginOptionsAdapter.toJson(writer, value.oAuthLoginOptions);
        writer.name("motv_portals_custom_purchase_close");
        this.nullableStringAdapter.toJson(writer, value.purchaseCloseUrl);
        writer.name("motv_portals_custom_purchase_open");
        this.nullableStringAdapter.toJson(writer, value.purchaseUrl);
        writer.name("motv_portals_section_recordings_url");
        this.nullableStringAdapter.toJson(writer, value.recordingsSectionUrl);
        writer.name("motv_portals_custom_registration_close");
        this.nullableStringAdapter.toJson(writer, value.registrationCloseUrl);
        writer.name("motv_portals_registration_method");
        this.contactTypeAdapter.toJson(writer, value.registrationMethod);
        writer.name("motv_portals_custom_registration_open");
        this.nullableStringAdapter.toJson(writer, value.registrationUrl);
        writer.name("motv_portals_sections_v2");
        // Written under the _v2 key, the only sections key that fromJson reads.
        this.sectionsAdapter.toJson(writer, value.sections);
        writer.name("motv_portals_social_sites");
        this.stringListAdapter.toJson(writer, value.socialSites);
        writer.name("motv_portals_section_vod_url");
        this.nullableStringAdapter.toJson(writer, value.vodSectionUrl);
        writer.endObject();
    }

    @Override
    public String toString() {
        // The label that Moshi and logs show for this adapter.
        return "GeneratedJsonAdapter(Portal)";
    }
}
