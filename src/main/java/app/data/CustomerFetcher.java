/*
 * Fetches one customer, identified by customerId, with concurrent fetch calls going through a
 * single RequestDeduplicator. Running it as a SuspendTask drops its cached copy.
 */
package app.data;

import kotlinx.coroutines.CoroutineDispatcher;
import app.cache.CacheEntry;
import app.concurrent.RequestDeduplicator;
import app.recommendation.TokenDao;
import kotlin.coroutines.Continuation;
import eu.obvano.core.model.Customer;
import kotlin.jvm.internal.Intrinsics;
import kotlin.Unit;

public final class CustomerFetcher implements SuspendTask {
    public final long customerId;
    public final TokenDao api;
    public final CoroutineDispatcher dispatcher;
    public final RequestDeduplicator<Customer> inFlight;
    public CacheEntry<Customer> cachedCustomer;

    public CustomerFetcher(long customerId, TokenDao api, CoroutineDispatcher ioDispatcher) {
        Intrinsics.checkNotNullParameter(ioDispatcher, "ioDispatcher");
        this.customerId = customerId;
        this.api = api;
        this.dispatcher = ioDispatcher;
        this.inFlight = new RequestDeduplicator<>();
    }

    public final Object fetch(Continuation<? super Customer> continuation) {
        // Each call hands a new CustomerLoader over this object to inFlight, so calls made while
        // one is running go through the same deduplicator.
        CustomerLoader loader = new CustomerLoader(this, false, null);
        return this.inFlight.execute(loader, continuation);
    }

    @Override
    public final Object run(Continuation continuation) {
        // Only the cached customer is cleared; inFlight is kept.
        this.cachedCustomer = null;
        return Unit.INSTANCE;
    }
}
