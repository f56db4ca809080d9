/*
 * Keeps the app's current provider in a StateFlow that screens collect, seeded once from
 * ProviderStore. select is the only way to change it, and it writes the store before it updates
 * the flow.
 */
package providers

import android.content.Context
import app.session.ProviderStore
import eu.obvano.core.model.Provider
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.StateFlow

/**
 * Holds the current provider, read once from the store when created. With nothing stored yet the
 * default provider is current. [instance] is the manager the app created at start.
 */
class ProviderManager(val context: Context, private val store: ProviderStore) {

    /**
     * The store is read only here, so the flow learns of a later stored provider only through
     * select.
     */
    private val currentProvider = MutableStateFlow(store.get() ?: Provider(0L, 0L, "", ""))

    /**
     * Exposed read-only, so outside code cannot set a provider without storing it.
     */
    val provider: StateFlow<Provider> = currentProvider

    /** Makes [provider] current and stores it (the login screen's choice of a country). */
    fun select(provider: Provider) {
        store.setProvider(provider)
        currentProvider.value = provider
    }

    companion object {
        @JvmStatic
        var instance: ProviderManager? = null
    }
}
