package app.model;

import com.squareup.moshi.Json;

/** How a portal lets new customers register (Portal.registrationMethod). */
public enum StreamPredicates {
    @Json(name = "email") Email,
    @Json(name = "phone") Phone
}
