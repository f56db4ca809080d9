/*
 * Uses the local store as the read side. get never touches the network, while refresh and set
 * write to the store only after their middleware call returns.
 */
package app.repository

import app.api.SettingsApi
import app.database.SettingsStore
import app.api.mwBody
import kotlinx.coroutines.CoroutineDispatcher
import kotlinx.coroutines.withContext

/**
 * The customer's settings: kept on the middleware, mirrored in the local store so that reads
 * need no network.
 */
class SettingsRepository(
    private val store: SettingsStore,
    private val api: SettingsApi,
    private val dispatcher: CoroutineDispatcher,
) {
    /** Loads all settings from the middleware and replaces the local copy with them. */
    suspend fun refresh(): Map<String, String> = withContext(dispatcher) {
        // When a key is duplicated in the answer, the last value wins, as associate keeps the
        // later entry.
        val settings = api.getSettings().associate { it.key to it.value }
        store.putAll(settings)
        // Returns the map as fetched, not the store's contents afterwards.
        settings
    }

    /** The locally stored value, or null if the setting was never loaded or set. */
    fun get(key: String): String? = store.all[key]

    /** Saves the value on the middleware first; the local copy changes only when that worked. */
    suspend fun set(key: String, value: String) = withContext(dispatcher) {
        api.setSetting(mwBody("key" to key, "value" to value))
        store.putAll(mapOf(key to value))
    }
}
