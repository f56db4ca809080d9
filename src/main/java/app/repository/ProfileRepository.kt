/*
 * Each method switches to the dispatcher, then runs its ProfileApi request inside
 * sessionStore.authorized. The Profile the middleware answers is returned as is, with nothing
 * cached here.
 */
package app.repository

import eu.obvano.core.model.Profile
import app.api.authorized
import app.recommendation.ProfileApi
import app.storage.SessionStore
import app.api.mwBody
import kotlinx.coroutines.CoroutineDispatcher
import kotlinx.coroutines.withContext

/** The profiles of the logged-in customer; an Unauthorized answer ends the session. */
class ProfileRepository(
    private val api: ProfileApi,
    private val sessionStore: SessionStore,
    val dispatcher: CoroutineDispatcher,
) {
    suspend fun profiles(): List<Profile> = withContext(dispatcher) {
        sessionStore.authorized { api.getProfiles() }
    }

    /**
     * Adds a profile (profileId null) or saves the one of profileId, with its name, PIN (null: none)
     * the ids of the channels it may watch (empty: all) and its age limit (parentalControlAge; null: kept).
     */
    suspend fun save(profileId: Long?, name: String, pin: String?, whitelist: List<Long> = emptyList(), age: Int? = null): Profile = withContext(dispatcher) {
        sessionStore.authorized {
            // A null profileId picks addProfile; any other id picks updateProfile for that
            // profile. Both send name, pin, whitelist and age. The whitelist defaults to empty and
            // the age to null.
            if (profileId == null) api.addProfile(mwBody("profiles_name" to name, "pin" to pin, "channels_whitelisting" to whitelist,
                "profiles_age" to age))
            else api.updateProfile(mwBody("profiles_id" to profileId, "profiles_name" to name, "pin" to pin, "channels_whitelisting" to whitelist,
                "profiles_age" to age))
        }
    }

    /** pin is needed only for a profile that asks for one. */
    suspend fun select(profileId: Long, pin: String?): Profile = withContext(dispatcher) {
        sessionStore.authorized {
            api.selectProfile(mwBody("profiles_id" to profileId, "pin" to pin))
        }
    }
}
