/*
 * Identifies one TV operator by two numeric ids, a display name and a base URL, all set once by
 * the constructor; equals, hashCode and toString use all four.
 */
package eu.obvano.core.model;

import kotlin.jvm.internal.Intrinsics;

/**
 * The TV operator the app talks to: its ids, its display name and the base URL of its API.
 * ProviderStoreImpl keeps the selected one as JSON (field names are the keys), and the app starts
 * its services with it.
 */
public final class Provider {
    public final long id;
    public final long customerId;
    public final String name;
    public final String baseUrl;

    /**
     * Both strings must be non-null: checkNotNullParameter throws with the parameter's name
     * otherwise, which is why equals and hashCode can call them without null checks.
     */
    public Provider(long id, long customerId, String name, String baseUrl) {
        Intrinsics.checkNotNullParameter(name, "name");
        Intrinsics.checkNotNullParameter(baseUrl, "baseUrl");
        this.id = id;
        this.customerId = customerId;
        this.name = name;
        this.baseUrl = baseUrl;
    }

    /**
     * The same provider under other ids (the country selection picks them); name and base URL
     * are kept.
     */
    public static Provider copyWith(Provider provider, long id, long customerId) {
        Intrinsics.checkNotNullParameter(provider, "provider");
        // Returns a new instance and leaves the given provider as it is.
        return new Provider(id, customerId, provider.name, provider.baseUrl);
    }

    @Override
    public boolean equals(Object other) {
        if (this == other) return true;
        if (!(other instanceof Provider)) return false;
        Provider o = (Provider) other;
        return this.id == o.id && this.customerId == o.customerId && this.name.equals(o.name) && this.baseUrl.equals(o.baseUrl);
    }

    @Override
    public int hashCode() {
        int result = Long.hashCode(this.id);
        // Example: id 1 and customerId 2 give 1 * 31 + 2 = 33 before the name and base URL are
        // mixed in.
        result = result * 31 + Long.hashCode(this.customerId);
        result = result * 31 + this.name.hashCode();
        return result * 31 + this.baseUrl.hashCode();
    }

    @Override
    public String toString() {
        return "Provider(id=" + this.id + ", customerId=" + this.customerId + ", name=" + this.name + ", baseUrl=" + this.baseUrl + ")";
    }
}
