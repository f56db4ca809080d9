/*
 * Portal configuration that Moshi builds from JSON: each constructor parameter is bound to a
 * snake_case key by @Json, and the four boolean flags are read through the @ForceBoolean
 * qualifier. Instances are immutable, and copy, equals, hashCode and toString give value semantics
 * over every instance field. The class is also Parcelable: writeToParcel writes the fields in a
 * fixed sequence and PortalCreator reads them back in exactly that sequence, so the two must
 * always be edited together. Login options are parcelled through OAuthLoginOption's own parcel
 * methods, while sections and the registration method travel as name strings restored with
 * valueOf.
 */
package eu.obvano.core.model;

import app.model.Section;
import app.model.ContactType;

import android.os.Parcel;
import android.os.Parcelable;

import eu.obvano.core.model.moshi.ForceBoolean;

import com.squareup.moshi.Json;
import com.squareup.moshi.JsonClass;

import java.util.ArrayList;
import java.util.List;

import kotlin.jvm.internal.Intrinsics;

@JsonClass(generateAdapter = true)
public final class Portal implements Parcelable {

    /**
     * Android finds this field by name to rebuild instances from a Parcel; it must stay public,
     * static and named CREATOR.
     */
    public static final Parcelable.Creator<Portal> CREATOR = new PortalCreator();

    /**
     * The ten URL strings are never null-checked, so any of them may be null; equals, hashCode,
     * toString and parcelling all accept null for them.
     */
    public final String channelsSectionUrl;
    public final String forgotPasswordCloseUrl;
    public final String forgotPasswordUrl;
    public final String homepageSectionUrl;
    public final long id;
    public final boolean isCustomerUpdateEnabled;
    public final boolean isForgotPasswordEnabled;
    public final boolean isRegistrationEnabled;
    public final boolean isSubscriptionsEnabled;
    /**
     * Non-null, enforced by the constructor; it may be empty, and an empty list parcels as a count
     * of 0.
     */
    public final List<OAuthLoginOption> oAuthLoginOptions;
    public final String purchaseCloseUrl;
    public final String purchaseUrl;
    public final String recordingsSectionUrl;
    public final String registrationCloseUrl;
    /**
     * Non-null, enforced by the constructor; writeToParcel relies on this when it calls name()
     * without a guard.
     */
    public final ContactType registrationMethod;
    public final String registrationUrl;
    /**
     * Non-null, enforced by the constructor; the same list object the caller passed is stored, so
     * later changes to that list are visible here.
     */
    public final List<Section> sections;
    public final List<String> socialSites;
    public final String vodSectionUrl;

    public Portal(
            @Json(name = "motv_portals_section_live_url") String channelsSectionUrl,
            @Json(name = "motv_portals_custom_lost_password_close") String forgotPasswordCloseUrl,
            @Json(name = "motv_portals_custom_lost_password_open") String forgotPasswordUrl,
            @Json(name = "motv_portals_section_homepage_url") String homepageSectionUrl,
            @Json(name = "motv_portals_id") long id,
            @ForceBoolean
            @Json(name = "motv_portals_account_update_enabled") boolean isCustomerUpdateEnabled,
            @ForceBoolean
            @Json(name = "motv_portals_lost_password_enabled") boolean isForgotPasswordEnabled,
            @ForceBoolean
            @Json(name = "motv_portals_registration_enabled") boolean isRegistrationEnabled,
            @ForceBoolean
            @Json(name = "motv_portals_show_subscription_section") boolean isSubscriptionsEnabled,
            @Json(name = "oauth2") List<OAuthLoginOption> oAuthLoginOptions,
            @Json(name = "motv_portals_custom_purchase_close") String purchaseCloseUrl,
            @Json(name = "motv_portals_custom_purchase_open") String purchaseUrl,
            @Json(name = "motv_portals_section_recordings_url") String recordingsSectionUrl,
            @Json(name = "motv_portals_custom_registration_close") String registrationCloseUrl,
            @Json(name = "motv_portals_registration_method") ContactType registrationMethod,
            @Json(name = "motv_portals_custom_registration_open") String registrationUrl,
            @Json(name = "motv_portals_sections_v2") List<? extends Section> sections,
            @Json(name = "motv_portals_social_sites") List<String> socialSites,
            @Json(name = "motv_portals_section_vod_url") String vodSectionUrl) {
        // Only the two lists, the section list and registrationMethod are checked, and each check
        // throws with the parameter name if the value is null; the strings and primitives are
        // accepted as given.
        Intrinsics.checkNotNullParameter(oAuthLoginOptions, "oAuthLoginOptions");
        Intrinsics.checkNotNullParameter(registrationMethod, "registrationMethod");
        Intrinsics.checkNotNullParameter(sections, "sections");
        Intrinsics.checkNotNullParameter(socialSites, "socialSites");

        this.channelsSectionUrl = channelsSectionUrl;
        this.forgotPasswordCloseUrl = forgotPasswordCloseUrl;
        this.forgotPasswordUrl = forgotPasswordUrl;
        this.homepageSectionUrl = homepageSectionUrl;
        this.id = id;
        this.isCustomerUpdateEnabled = isCustomerUpdateEnabled;
        this.isForgotPasswordEnabled = isForgotPasswordEnabled;
        this.isRegistrationEnabled = isRegistrationEnabled;
        this.isSubscriptionsEnabled = isSubscriptionsEnabled;
        this.oAuthLoginOptions = oAuthLoginOptions;
        this.purchaseCloseUrl = purchaseCloseUrl;
        this.purchaseUrl = purchaseUrl;
        this.recordingsSectionUrl = recordingsSectionUrl;
        this.registrationCloseUrl = registrationCloseUrl;
        this.registrationMethod = registrationMethod;
        this.registrationUrl = registrationUrl;
        // The unchecked cast only widens the declared element type from a wildcard to Section; the
        // list object itself is unchanged and is stored without copying.
        this.sections = (List<Section>) sections;
        this.socialSites = socialSites;
        this.vodSectionUrl = vodSectionUrl;
    }

    /**
     * Builds a fresh Portal from explicitly supplied values; every field must be passed, because
     * nothing is taken from this instance. The same four null checks run here before the
     * constructor repeats them.
     */
    public final Portal copy(@Json(name = "motv_portals_section_live_url") String channelsSectionUrl, @Json(name = "motv_portals_custom_lost_password_close") String forgotPasswordCloseUrl, @Json(name = "motv_portals_custom_lost_password_open") String forgotPasswordUrl, @Json(name = "motv_portals_section_homepage_url") String homepageSectionUrl, @Json(name = "motv_portals_id") long id, @ForceBoolean @Json(name = "motv_portals_account_update_enabled") boolean isCustomerUpdateEnabled, @ForceBoolean @Json(name = "motv_portals_lost_password_enabled") boolean isForgotPasswordEnabled, @ForceBoolean @Json(name = "motv_portals_registration_enabled") boolean isRegistrationEnabled, @ForceBoolean @Json(name = "motv_portals_show_subscription_section") boolean isSubscriptionsEnabled, @Json(name = "oauth2") List<OAuthLoginOption> oAuthLoginOptions, @Json(name = "motv_portals_custom_purchase_close") String purchaseCloseUrl, @Json(name = "motv_portals_custom_purchase_open") String purchaseUrl, @Json(name = "motv_portals_section_recordings_url") String recordingsSectionUrl, @Json(name = "motv_portals_custom_registration_close") String registrationCloseUrl, @Json(name = "motv_portals_registration_method") ContactType registrationMethod, @Json(name = "motv_portals_custom_registration_open") String registrationUrl, @Json(name = "motv_portals_sections_v2") List<? extends Section> sections, @Json(name = "motv_portals_social_sites") List<String> socialSites, @Json(name = "motv_portals_section_vod_url") String vodSectionUrl) {
        Intrinsics.checkNotNullParameter(oAuthLoginOptions, "oAuthLoginOptions");
        Intrinsics.checkNotNullParameter(registrationMethod, "registrationMethod");
        Intrinsics.checkNotNullParameter(sections, "sections");
        Intrinsics.checkNotNullParameter(socialSites, "socialSites");
        return new Portal(channelsSectionUrl, forgotPasswordCloseUrl, forgotPasswordUrl, homepageSectionUrl, id, isCustomerUpdateEnabled, isForgotPasswordEnabled, isRegistrationEnabled, isSubscriptionsEnabled, oAuthLoginOptions, purchaseCloseUrl, purchaseUrl, recordingsSectionUrl, registrationCloseUrl, registrationMethod, registrationUrl, sections, socialSites, vodSectionUrl);
    }

    @Override
    public final boolean equals(Object obj) {
        // Identity shortcut; an object always equals itself without any field being compared.
        if (this == obj) {
            return true;
        }
        // The instanceof test also rejects null, so the cast below cannot fail.
        if (!(obj instanceof Portal)) {
            return false;
        }
        Portal portal = (Portal) obj;
        // Intrinsics.areEqual is null-safe, so two null URLs count as equal. The lists compare
        // element by element in order. registrationMethod is compared by reference. Any field that
        // differs makes the result false.
        if (!Intrinsics.areEqual(this.channelsSectionUrl, portal.channelsSectionUrl) || !Intrinsics.areEqual(this.forgotPasswordCloseUrl, portal.forgotPasswordCloseUrl) || !Intrinsics.areEqual(this.forgotPasswordUrl, portal.forgotPasswordUrl) || !Intrinsics.areEqual(this.homepageSectionUrl, portal.homepageSectionUrl) || this.id != portal.id || this.isCustomerUpdateEnabled != portal.isCustomerUpdateEnabled || this.isForgotPasswordEnabled != portal.isForgotPasswordEnabled || this.isRegistrationEnabled != portal.isRegistrationEnabled || this.isSubscriptionsEnabled != portal.isSubscriptionsEnabled || !Intrinsics.areEqual(this.oAuthLoginOptions, portal.oAuthLoginOptions) || !Intrinsics.areEqual(this.purchaseCloseUrl, portal.purchaseCloseUrl) || !Intrinsics.areEqual(this.purchaseUrl, portal.purchaseUrl) || !Intrinsics.areEqual(this.recordingsSectionUrl, portal.recordingsSectionUrl) || !Intrinsics.areEqual(this.registrationCloseUrl, portal.registrationCloseUrl) || this.registrationMethod != portal.registrationMethod || !Intrinsics.areEqual(this.registrationUrl, portal.registrationUrl) || !Intrinsics.areEqual(this.sections, portal.sections) || !Intrinsics.areEqual(this.socialSites, portal.socialSites) || !Intrinsics.areEqual(this.vodSectionUrl, portal.vodSectionUrl)) {
            return false;
        }
        return true;
    }

    @Override
    public final int hashCode() {
        // Uses the usual 31-multiplier chain over the same fields that equals compares, in
        // declaration order, so equal portals always hash equally. A null string contributes 0.
        int result = (this.channelsSectionUrl == null ? 0 : this.channelsSectionUrl.hashCode()) * 31;
        result = (result + (this.forgotPasswordCloseUrl == null ? 0 : this.forgotPasswordCloseUrl.hashCode())) * 31;
        result = (result + (this.forgotPasswordUrl == null ? 0 : this.forgotPasswordUrl.hashCode())) * 31;
        result = (result + (this.homepageSectionUrl == null ? 0 : this.homepageSectionUrl.hashCode())) * 31;
        // Folds the long into an int the same way Long.hashCode does. For example, id 0x100000002
        // gives high part 1 XOR low part 2, which is 3.
        long id = this.id;
        // 1231 and 1237 are the values Boolean.hashCode returns for true and false. The option
        // list hashes through List.hashCode and needs no null guard because the constructor
        // rejects null.
        result = ((((((result + (int) (id ^ id >>> 32)) * 31
                + (this.isCustomerUpdateEnabled ? 1231 : 1237)) * 31
                + (this.isForgotPasswordEnabled ? 1231 : 1237)) * 31
                + (this.isRegistrationEnabled ? 1231 : 1237)) * 31
                + (this.isSubscriptionsEnabled ? 1231 : 1237)) * 31 + this.oAuthLoginOptions.hashCode()) * 31;
        result = (result + (this.purchaseCloseUrl == null ? 0 : this.purchaseCloseUrl.hashCode())) * 31;
        result = (result + (this.purchaseUrl == null ? 0 : this.purchaseUrl.hashCode())) * 31;
        result = (result + (this.recordingsSectionUrl == null ? 0 : this.recordingsSectionUrl.hashCode())) * 31;
        result = (result + (this.registrationCloseUrl == null ? 0 : this.registrationCloseUrl.hashCode())) * 31;
        // No null guard is needed here, since the constructor guarantees registrationMethod is
        // non-null.
        result = (this.registrationMethod.hashCode() + result) * 31;
        // sections and socialSites are non-null, so they hash directly. registrationUrl may be
        // null and is guarded.
        result = ((((result + (this.registrationUrl == null ? 0 : this.registrationUrl.hashCode())) * 31
                + this.sections.hashCode()) * 31) + this.socialSites.hashCode()) * 31;
        // The last field is added without a further multiply by 31, which closes the chain.
        return result + (this.vodSectionUrl != null ? this.vodSectionUrl.hashCode() : 0);
    }

    @Override
    public final String toString() {
        // Appends every field in declaration order. A null URL prints as "null".
        return new StringBuilder("Portal(channelsSectionUrl=").append(this.channelsSectionUrl)
                .append(", forgotPasswordCloseUrl=").append(this.forgotPasswordCloseUrl)
                .append(", forgotPasswordUrl=").append(this.forgotPasswordUrl)
                .append(", homepageSectionUrl=").append(this.homepageSectionUrl)
                .append(", id=").append(this.id)
                .append(", isCustomerUpdateEnabled=").append(this.isCustomerUpdateEnabled)
                .append(", isForgotPasswordEnabled=").append(this.isForgotPasswordEnabled)
                .append(", isRegistrationEnabled=").append(this.isRegistrationEnabled)
                .append(", isSubscriptionsEnabled=").append(this.isSubscriptionsEnabled)
                .append(", oAuthLoginOptions=").append(this.oAuthLoginOptions)
                .append(", purchaseCloseUrl=").append(this.purchaseCloseUrl)
                .append(", purchaseUrl=").append(this.purchaseUrl)
                .append(", recordingsSectionUrl=").append(this.recordingsSectionUrl)
                .append(", registrationCloseUrl=").append(this.registrationCloseUrl)
                .append(", registrationMethod=").append(this.registrationMethod)
                .append(", registrationUrl=").append(this.registrationUrl)
                .append(", sections=").append(this.sections)
                .append(", socialSites=").append(this.socialSites)
                .append(", vodSectionUrl=").append(this.vodSectionUrl).append(")").toString();
    }

    @Override
    public final int describeContents() {
        // Returns 0 because no field holds a file descriptor.
        return 0;
    }

    @Override
    public final void writeToParcel(Parcel dest, int flags) {
        // The write sequence below defines the parcel layout that PortalCreator.createFromParcel
        // reads back. Adding, removing or reordering a write without the matching read shifts
        // every later field.
        Intrinsics.checkNotNullParameter(dest, "dest");
        dest.writeString(this.channelsSectionUrl);
        dest.writeString(this.forgotPasswordCloseUrl);
        dest.writeString(this.forgotPasswordUrl);
        dest.writeString(this.homepageSectionUrl);
        dest.writeLong(this.id);
        // Booleans are written as ints, 1 or 0; the reader turns any non-zero value back into
        // true.
        dest.writeInt(this.isCustomerUpdateEnabled ? 1 : 0);
        dest.writeInt(this.isForgotPasswordEnabled ? 1 : 0);
        dest.writeInt(this.isRegistrationEnabled ? 1 : 0);
        dest.writeInt(this.isSubscriptionsEnabled ? 1 : 0);
        List<OAuthLoginOption> options = this.oAuthLoginOptions;
        // The count goes first so the reader knows how many options to rebuild. Each option then
        // writes its own fields through its own writeToParcel, using the same flags.
        dest.writeInt(options.size());
        for (OAuthLoginOption option : options) {
            option.writeToParcel(dest, flags);
        }
        dest.writeString(this.purchaseCloseUrl);
        dest.writeString(this.purchaseUrl);
        dest.writeString(this.recordingsSectionUrl);
        dest.writeString(this.registrationCloseUrl);
        // Stored as its name string and restored with ContactType.valueOf. A renamed constant
        // therefore cannot be read from a parcel written before the rename.
        dest.writeString(this.registrationMethod.name());
        dest.writeString(this.registrationUrl);
        List<Section> sectionList = this.sections;
        // Written as a count followed by each section's name(), mirroring the options layout but
        // with strings instead of nested objects.
        dest.writeInt(sectionList.size());
        for (Section section : sectionList) {
            dest.writeString(section.name());
        }
        // writeStringList writes the length and the strings; createStringArrayList on the reading
        // side consumes exactly that layout.
        dest.writeStringList(this.socialSites);
        dest.writeString(this.vodSectionUrl);
    }

    /**
     * Rebuilds a Portal by reading the parcel in exactly the order writeToParcel wrote it, then
     * passes every value to the public constructor, so the constructor's null checks run again.
     */
    public static final class PortalCreator implements Parcelable.Creator {
        @Override
        public final Object createFromParcel(Parcel parcel) {
            Intrinsics.checkNotNullParameter(parcel, "parcel");
            String channelsSectionUrl = parcel.readString();
            String forgotPasswordCloseUrl = parcel.readString();
            String forgotPasswordUrl = parcel.readString();
            String homepageSectionUrl = parcel.readString();
            long id = parcel.readLong();
            int customerUpdateFlag = parcel.readInt();
            // Loop counter for the section list read further down; it starts at 0 and is declared
            // early only for that loop.
            int sectionIndex = 0;
            boolean isCustomerUpdateEnabled = customerUpdateFlag != 0;
            boolean isForgotPasswordEnabled = parcel.readInt() != 0;
            boolean isRegistrationEnabled = parcel.readInt() != 0;
            boolean isSubscriptionsEnabled = parcel.readInt() != 0;
            // The loops stop on !=, so a count of 0 yields an empty list. A negative count would
            // make the ArrayList constructor throw IllegalArgumentException.
            int optionCount = parcel.readInt();
            ArrayList oAuthLoginOptions = new ArrayList<>(optionCount);
            for (int optionIndex = 0; optionIndex != optionCount; optionIndex++) {
                oAuthLoginOptions.add(OAuthLoginOption.CREATOR.createFromParcel(parcel));
            }
            String purchaseCloseUrl = parcel.readString();
            String purchaseUrl = parcel.readString();
            String recordingsSectionUrl = parcel.readString();
            String registrationCloseUrl = parcel.readString();
            // valueOf expects exactly the name string written by writeToParcel.
            ContactType registrationMethod = ContactType.valueOf(parcel.readString());
            String registrationUrl = parcel.readString();
            int sectionCount = parcel.readInt();
            ArrayList sections = new ArrayList<>(sectionCount);
            for (; sectionIndex != sectionCount; sectionIndex++) {
                // Each section is rebuilt from its name in the order it was written, so the list
                // order survives the round trip.
                sections.add(Section.valueOf(parcel.readString()));
            }
            ArrayList<String> socialSites = parcel.createStringArrayList();
            String vodSectionUrl = parcel.readString();
            return new Portal(channelsSectionUrl, forgotPasswordCloseUrl, forgotPasswordUrl, homepageSectionUrl, id,
                    isCustomerUpdateEnabled, isForgotPasswordEnabled, isRegistrationEnabled, isSubscriptionsEnabled,
                    oAuthLoginOptions, purchaseCloseUrl, purchaseUrl, recordingsSectionUrl, registrationCloseUrl,
                    registrationMethod, registrationUrl, sections, socialSites, vodSectionUrl);
        }

        @Override
        public final Object[] newArray(int size) {
            // Required by Parcelable.Creator for typed arrays; the slots start as null.
            return new Portal[size];
        }
    }
}
