/*
 * Moshi fills it from the getSubscriptions reply; channelIds holds the ids of the channels the
 * subscription gives, or null if the key is missing.
 */
package app.api;

import com.squareup.moshi.Json;

import java.util.List;

/**
 * One subscription (package) of the customer; validTo is epoch ms.
 */
public final class SubscriptionEntry {
    @Json(name = "subscriptions_id") public long id;
    @Json(name = "name") public String name;
    @Json(name = "channels") public List<Long> channelIds;
    @Json(name = "validTo") public long validTo;
}
