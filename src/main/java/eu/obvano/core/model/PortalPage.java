/*
 * Immutable page record tied to a portal through portalId, holding a title, text content and a
 * LegalDocument type; PortalPageJsonAdapter builds and writes it. content, title and type must be
 * non-null, and value equality and hashing cover all five fields.
 */
package eu.obvano.core.model;

import app.model.LegalDocument;

import com.squareup.moshi.Json;
import com.squareup.moshi.JsonClass;

import kotlin.jvm.internal.Intrinsics;

@JsonClass(generateAdapter = true)
public final class PortalPage {
    public final String content;
    public final long id;
    public final LegalDocument type;
    public final String title;
    public final long portalId;

    /**
     * Throws with the parameter name if content, title or type is null. The two longs need no
     * check.
     */
    public PortalPage(
            @Json(name = "motv_portals_pages_content") String content,
            @Json(name = "motv_portals_pages_id") long id,
            @Json(name = "motv_portals_pages_motv_portal_id") long portalId,
            @Json(name = "motv_portals_pages_title") String title,
            @Json(name = "motv_portals_pages_type") LegalDocument type) {
        Intrinsics.checkNotNullParameter(content, "content");
        Intrinsics.checkNotNullParameter(title, "title");
        Intrinsics.checkNotNullParameter(type, "type");
        this.content = content;
        this.id = id;
        this.portalId = portalId;
        this.title = title;
        this.type = type;
    }

    /**
     * Builds a new page from explicit values only; nothing is taken from this instance.
     */
    public final PortalPage copy(@Json(name = "motv_portals_pages_content") String content, @Json(name = "motv_portals_pages_id") long id, @Json(name = "motv_portals_pages_motv_portal_id") long portalId, @Json(name = "motv_portals_pages_title") String title, @Json(name = "motv_portals_pages_type") LegalDocument type) {
        Intrinsics.checkNotNullParameter(content, "content");
        Intrinsics.checkNotNullParameter(title, "title");
        Intrinsics.checkNotNullParameter(type, "type");
        return new PortalPage(content, id, portalId, title, type);
    }

    @Override
    public final boolean equals(Object other) {
        if (this == other) {
            return true;
        }
        if (!(other instanceof PortalPage)) {
            return false;
        }
        PortalPage portalPage = (PortalPage) other;
        // Strings compare with null-safe equals, ids compare by value and type compares by
        // reference. Any mismatch returns false.
        if (!Intrinsics.areEqual(this.content, portalPage.content) || this.id != portalPage.id || this.portalId != portalPage.portalId || !Intrinsics.areEqual(this.title, portalPage.title) || this.type != portalPage.type) {
            return false;
        }
        return true;
    }

    @Override
    public final int hashCode() {
        long id = this.id;
        long portalId = this.portalId;
        // Longs are folded like Long.hashCode, and the reference fields are hashed without null
        // guards because the constructor rejects null. type is added last without a further
        // multiply.
        return this.type.hashCode() + ((((this.content.hashCode() * 31 + (int) (id ^ id >>> 32)) * 31 + (int) (portalId ^ portalId >>> 32)) * 31 + this.title.hashCode()) * 31);
    }

    @Override
    public final String toString() {
        StringBuilder sb = new StringBuilder("PortalPage(content=");
        sb.append(this.content);
        sb.append(", id=");
        sb.append(this.id);
        sb.append(", portalId=");
        sb.append(this.portalId);
        sb.append(", title=");
        sb.append(this.title);
        sb.append(", type=");
        sb.append(this.type);
        sb.append(")");
        return sb.toString();
    }
}
