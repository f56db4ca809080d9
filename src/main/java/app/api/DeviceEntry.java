/*
 * lastSeen is a primitive long: a missing key leaves 0, while a JSON null makes the read fail.
 */
package app.api;

import com.squareup.moshi.Json;

/**
 * One device registered to the customer.
 */
public final class DeviceEntry {
    @Json(name = "devices_id") public long id;
    @Json(name = "name") public String name;
    @Json(name = "type") public String type;
    @Json(name = "lastSeen") public long lastSeen;
}
