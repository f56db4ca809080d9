/*
 * Content observer that rereads the auto-rotate system setting on every change and stores whether
 * it equals 1, treating a missing setting as 0 (off).
 */
package app.player.screen

import android.content.ContentResolver
import android.database.ContentObserver
import android.os.Handler
import android.provider.Settings
import androidx.compose.runtime.MutableState

/** Keeps [autoRotate] on the system's auto-rotate setting while EffectFactory's kind 1 has it registered. */
class AutoRotateObserver(
  private val autoRotate: MutableState<Boolean>,
  private val resolver: ContentResolver,
  handler: Handler,
) : ContentObserver(handler) {
  override fun onChange(selfChange: Boolean) {
    autoRotate.value = Settings.System.getInt(resolver, Settings.System.ACCELEROMETER_ROTATION, 0) == 1
  }
}
