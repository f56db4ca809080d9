/*
 * Unregisters a listener when a disposable effect ends, choosing the source type by kind; source
 * and listener are cast, so they must match the kind or dispose throws ClassCastException.
 */
package ui.animation

import android.content.ContentResolver
import android.content.SharedPreferences
import android.database.ContentObserver
import androidx.compose.runtime.DisposableEffectResult

/**
 * What EffectFactory's preference and auto-rotate effects return: takes the listener off its source when the effect
 * leaves (kind 1: a preference listener, 2: a content observer).
 */
class ListenerDisposer(private val kind: Int, private val source: Any, private val listener: Any) : DisposableEffectResult {
  override fun dispose() {
    // Any kind other than 1 is taken as a content observer.
    if (kind == 1) {
      (source as SharedPreferences).unregisterOnSharedPreferenceChangeListener(listener as SharedPreferences.OnSharedPreferenceChangeListener)
    } else {
      (source as ContentResolver).unregisterContentObserver(listener as ContentObserver)
    }
  }
}
