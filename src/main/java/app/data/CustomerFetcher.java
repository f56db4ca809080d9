package app.data;

import Dc.b_2;
import app.cache.CacheEntry;
import app.concurrent.RequestDeduplicator;
import app.recommendation.TokenDao;
import dc.c_2;
import eu.obvano.core.model.Customer;
import lc.l_2;
import Xb.y_2;

public final class CustomerFetcher implements SuspendTask {
    public final long customerId;
    public final TokenDao api;
    public final b_2 dispatcher;
    public final RequestDeduplicator<Customer> inFlight;
    /**
     * Nothing in this class assigns a value here; run only resets it to null.
     */
    public CacheEntry<Customer> cachedCustomer;

    public CustomerFetcher(long customerId, TokenDao api, b_2 ioDispatcher) {
        l_2.g(ioDispatcher, "ioDispatcher");
        this.customerId = customerId;
        this.api = api;
        this.dispatcher = ioDispatcher;
        this.inFlight = new RequestDeduplicator<>();
    }

    /**
     * Every call uses the same inFlight instance, which the constructor creates once per fetcher.
     */
    public static Object fetchCustomer(CustomerFetcher fetcher, c_2 continuation) {
        CustomerLoader loader = new CustomerLoader(fetcher, false, null);
        return fetcher.inFlight.execute(loader, continuation);
    }

    @Override
    public final Object run(c_2 continuation) {
        // This drops the cached entry without suspending and without starting a new fetch.
        this.cachedCustomer = null;
        return y_2.a;
    }
}
