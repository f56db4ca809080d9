package app.data;

import Dc.b_2;
import app.recommendation.ProviderDao;
import lc.l_2;

/**
 * Only stores the ProviderDao and dispatcher; it defines no methods.
 */
public final class SettingsHolder {
    public final ProviderDao store;
    public final b_2 dispatcher;

    public SettingsHolder(ProviderDao store, b_2 ioDispatcher) {
        l_2.g(ioDispatcher, "ioDispatcher");
        this.store = store;
        this.dispatcher = ioDispatcher;
    }
}
