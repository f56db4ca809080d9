/*
 * Fetches one vendor, identified by vendorId, with fetch calls going through a single
 * RequestDeduplicator. It keeps a cachedVendor entry that run clears.
 */
package app.data;

import kotlinx.coroutines.CoroutineDispatcher;
import kotlin.Unit;
import app.cache.CacheEntry;
import app.concurrent.RequestDeduplicator;
import app.recommendation.VendorApi;
import kotlin.coroutines.Continuation;
import eu.obvano.core.model.Vendor;
import kotlin.jvm.internal.Intrinsics;

public final class VendorCache implements SuspendTask {
    public final long vendorId;
    public final VendorApi api;
    public final CoroutineDispatcher dispatcher;
    public final RequestDeduplicator<Vendor> inFlight;
    public CacheEntry<Vendor> cachedVendor;

    public VendorCache(long vendorId, VendorApi api, CoroutineDispatcher ioDispatcher) {
        Intrinsics.checkNotNullParameter(ioDispatcher, "ioDispatcher");
        this.vendorId = vendorId;
        this.api = api;
        this.dispatcher = ioDispatcher;
        this.inFlight = new RequestDeduplicator<>();
    }

    @Override
    public final Object run(Continuation continuation) {
        // inFlight is not reset here; only the cached vendor is dropped.
        this.cachedVendor = null;
        return Unit.INSTANCE;
    }

    public final Object fetch(Continuation<? super Vendor> continuation) {
        // Each call makes a new VendorLoader over this object and passes it to inFlight.execute,
        // whose result is returned as it is.
        VendorLoader loader = new VendorLoader(this, null);
        return this.inFlight.execute(loader, continuation);
    }
}
