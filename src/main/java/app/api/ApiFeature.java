/*
 * An immutable name and version pair; both fields are public and final, and the getters return
 * them unchanged.
 */
package app.api;

/**
 * A named, versioned feature that a service API call needs (play-services' Feature): a call
 * carries the features it asks the service for.
 */
public final class ApiFeature {
    public final String name;
    public final long version;

    public ApiFeature(String name, long version) {
        this.name = name;
        this.version = version;
    }

    public String getName() {
        return name;
    }

    public long getVersion() {
        return version;
    }
}
