package app.repository

import app.api.SubscriptionApi
import app.api.SubscriptionEntry
import app.session.TokenStorage
import app.storage.SessionStore
import eu.obvano.core.database.AppDatabase
import java.time.Clock
import kotlinx.coroutines.CoroutineDispatcher
import kotlinx.coroutines.withContext

/**
 * The customer's subscriptions as app.di's CacheDefinitions builds it: the token store, the clock,
 * the session, the token read once at build, the provider's vendor and customer ids, the database,
 * the subscription API and the IO dispatcher.
 */
class SubscriptionRepository(
    val userSession: TokenStorage,
    val clock: Clock,
    val sessionStore: SessionStore,
    val token: String?,
    val vendorId: Long,
    val customerId: Long,
    val database: AppDatabase,
    val api: SubscriptionApi,
    val dispatcher: CoroutineDispatcher,
) {
    /** The customer's subscriptions (the account menu's Subscriptions), fetched on [dispatcher]. */
    suspend fun getSubscriptions(): List<SubscriptionEntry> = withContext(dispatcher) { api.getSubscriptions() }
}
