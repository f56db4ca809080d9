package app.api;

import com.squareup.moshi.Json;

import java.util.List;

/**
 * One profile of the customer, in the fields the app's ProfileJsonAdapter reads.
 */
public final class ProfileEntry {
    @Json(name = "profiles_id") public long id;
    @Json(name = "profiles_name") public String name;
    @Json(name = "image") public String image;
    @Json(name = "profiles_protect") public boolean isChannelWhitelistingEnabled;
    @Json(name = "profiles_pin_enabled") public boolean isPinEnabled;
    @Json(name = "profiles_login_requires_pin") public boolean pinRequired;
    @Json(name = "profiles_age") public Integer parentalControlAge;
    @Json(name = "profiles_pin") public String pin;
    @Json(name = "channels_whitelisting") public List<Long> whitelistedChannelIds;
}
