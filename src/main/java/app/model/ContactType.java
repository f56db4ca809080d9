/*
 * Moshi maps the JSON strings "email", "gsm" and "none" to these three constants.
 */
package app.model;

import com.squareup.moshi.Json;

/** How a portal lets new customers register (Portal.registrationMethod): by e-mail, by phone, or not at all. */
public enum ContactType {
    @Json(name = "email") Email,
    @Json(name = "gsm") Gsm,
    @Json(name = "none") None
}
