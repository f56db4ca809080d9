/*
 * Request body pairing a free-form data map with an optional profile id, which is serialised under
 * the key profilesId. data must be non-null, while profileId may be null. Equality and hashing
 * cover both fields.
 */
package eu.obvano.core.model;

import com.squareup.moshi.Json;
import com.squareup.moshi.JsonClass;

import java.util.Map;

import kotlin.jvm.internal.Intrinsics;

@JsonClass(generateAdapter = true)
public final class ProfileUpdateBody {
    public final Map<String, Object> data;
    public final Long profileId;

    public ProfileUpdateBody(Map<String, ? extends Object> data, @Json(name = "profilesId") Long profileId) {
        Intrinsics.checkNotNullParameter(data, "data");
        // The unchecked cast only widens the value type; the caller's map object is stored as is,
        // so later changes to that map are visible here.
        this.data = (Map<String, Object>) data;
        this.profileId = profileId;
    }

    public final ProfileUpdateBody copy(Map<String, ? extends Object> data, @Json(name = "profilesId") Long profileId) {
        Intrinsics.checkNotNullParameter(data, "data");
        // Builds a new body from the given values; the data null check runs both here and in the
        // constructor.
        return new ProfileUpdateBody(data, profileId);
    }

    @Override
    public final boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (!(obj instanceof ProfileUpdateBody)) {
            return false;
        }
        ProfileUpdateBody profileUpdateBody = (ProfileUpdateBody) obj;
        if (!Intrinsics.areEqual(this.data, profileUpdateBody.data) || !Intrinsics.areEqual(this.profileId, profileUpdateBody.profileId)) {
            return false;
        }
        return true;
    }

    @Override
    public final int hashCode() {
        // data cannot be null, so it hashes directly. A null profileId contributes 0; for example,
        // an empty map with no id hashes to 0.
        int hashCode = this.data.hashCode() * 31;
        Long profileId = this.profileId;
        int profileIdHash;
        if (profileId == null) {
            profileIdHash = 0;
        } else {
            profileIdHash = profileId.hashCode();
        }
        return hashCode + profileIdHash;
    }

    @Override
    public final String toString() {
        return "ProfileUpdateBody(data=" + this.data + ", profileId=" + this.profileId + ")";
    }
}
