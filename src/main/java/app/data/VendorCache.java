package app.data;

import Dc.b_2;
import Xb.y_2;
import app.cache.CacheEntry;
import app.concurrent.RequestDeduplicator;
import app.recommendation.VendorApi;
import dc.c_2;
import eu.obvano.core.model.Vendor;
import lc.l_2;

public final class VendorCache implements SuspendTask {
    public final long vendorId;
    public final VendorApi api;
    public final b_2 dispatcher;
    public final RequestDeduplicator<Vendor> inFlight;
    /**
     * Nothing in this class assigns a value here; run only resets it to null.
     */
    public CacheEntry<Vendor> cachedVendor;

    public VendorCache(long vendorId, VendorApi api, b_2 ioDispatcher) {
        l_2.g(ioDispatcher, "ioDispatcher");
        this.vendorId = vendorId;
        this.api = api;
        this.dispatcher = ioDispatcher;
        this.inFlight = new RequestDeduplicator<>();
    }

    /**
     * This only drops the cached vendor; it never suspends and leaves any fetch in progress alone.
     */
    @Override
    public final Object run(c_2 continuation) {
        this.cachedVendor = null;
        return y_2.a;
    }

    /**
     * All fetches on this instance go through the single inFlight created in the constructor.
     */
    public final Object fetchVendor(c_2 continuation) {
        VendorLoader loader = new VendorLoader(this, null);
        return this.inFlight.execute(loader, continuation);
    }
}
