package eu.obvano.core.model;

/**
 * The service provider the app works against: its id and the vendor and customer ids sent with
 * requests. Minimal version (the full model comes with the model package); stored as JSON by
 * ProviderStoreImpl.
 */
public final class Provider {
    public final long id;
    public final long vendorId;
    public final long customerId;

    public Provider() {
        this(0L, 0L, 0L);
    }

    public Provider(long id, long vendorId, long customerId) {
        this.id = id;
        this.vendorId = vendorId;
        this.customerId = customerId;
    }
}
