/*
 * Holds a ProviderDao and an I/O dispatcher as final fields, with no methods; the constructor
 * throws when ioDispatcher is null.
 */
package app.data;

import kotlinx.coroutines.CoroutineDispatcher;
import app.recommendation.ProviderDao;
import kotlin.jvm.internal.Intrinsics;

public final class SettingsHolder {
    public final ProviderDao store;
    public final CoroutineDispatcher dispatcher;

    public SettingsHolder(ProviderDao store, CoroutineDispatcher ioDispatcher) {
        Intrinsics.checkNotNullParameter(ioDispatcher, "ioDispatcher");
        this.store = store;
        this.dispatcher = ioDispatcher;
    }
}
