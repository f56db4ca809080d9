package app.model;

import com.squareup.moshi.Json;

/** The kind of a portal page (PortalPage.type). */
public enum LegalDocument {
    @Json(name = "terms") TermsOfUse,
    @Json(name = "privacy") PrivacyPolicy
}
