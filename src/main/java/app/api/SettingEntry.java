/*
 * A key and value pair, both strings, as getSettings lists them.
 */
package app.api;

import com.squareup.moshi.Json;

/**
 * One customer setting.
 */
public final class SettingEntry {
    @Json(name = "key") public String key;
    @Json(name = "value") public String value;
}
