/*
 * Puts several small, unrelated actions behind one no-argument function. kind chooses the action,
 * and target is cast to the type that action needs, so a mismatched target throws
 * ClassCastException. Kind 0 reloads the list and kind 1 returns a persisted hash string. Kind 2
 * creates a Compose state holding a Long, and kinds 3 and 4 run a callback, the latter with the
 * current provider. Any other kind starts navigation observation on a screen.
 */
package app.saved

import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.structuralEqualityPolicy
import androidx.lifecycle.viewModelScope
import app.session.ClientInfoImpl
import app.ui.nav.NavigationScreen
import eu.obvano.core.model.Provider
import java.util.UUID
import kotlinx.coroutines.launch
import providers.ProviderManager

// Runs one of several small actions on [target], chosen by [kind].
class SavedSupplier(private val kind: Int, private val target: Any?) : Function0<Any?> {
    override fun invoke(): Any? = when (kind) {
        0 -> (target as MyListViewModel).load()
        1 -> {
            // Reuses a hash stored by older versions before creating a new one.
            val its = target as ClientInfoImpl
            val prefs2 = its.preferences
            // The hash is looked up in order: the main preferences, the legacy hash preferences,
            // then an old installation UUID. Only when all three are missing is a random UUID
            // made. A value found elsewhere is moved into the main preferences and removed from
            // its old place, so later calls find it at the first step.
            var hash = prefs2.getString("hash", null)
            if (hash == null) {
                // A failure to open these preferences is printed and treated as absent, so the
                // lookup falls through to the next source.
                val fam = runCatching { its.legacyHashPreferences.get() }
                    .onFailure(Throwable::printStackTrace).getOrNull()
                if (fam != null) {
                    hash = fam.getString("hash", null)
                    if (hash != null) {
                        fam.edit().remove("hash").apply()
                        prefs2.edit().putString("hash", hash).apply()
                    }
                }
            }
            if (hash == null) {
                val gee = runCatching { its.installationPreferences.get() }
                    .onFailure(Throwable::printStackTrace).getOrNull()
                if (gee != null) {
                    val legacy = gee.getString("installation_uuid", null)
                    if (legacy != null) {
                        gee.edit().remove("installation_uuid").apply()
                        prefs2.edit().putString("hash", legacy).apply()
                        hash = legacy
                    }
                }
            }
            if (hash == null) {
                hash = UUID.randomUUID().toString()
                prefs2.edit().putString("hash", hash).apply()
            }
            hash
        }
        // With structural equality, assigning an equal Long is not treated as a change.
        2 -> mutableStateOf(target as Long?, structuralEqualityPolicy())
        3 -> {
            (target as () -> Any?).invoke()
            Unit
        }
        4 -> {
            // Throws if ProviderManager has no instance yet.
            val holder = ProviderManager.instance!!
            (target as (Provider) -> Unit).invoke(holder.provider.value)
        }
        else -> {
            val screen = target as NavigationScreen
            // Observation runs on the screen's dispatcher and is cancelled along with its view
            // model scope.
            screen.viewModelScope.launch(screen.dispatcher) { screen.observeNavigation() }
            Unit
        }
    }
}
