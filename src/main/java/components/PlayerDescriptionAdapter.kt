/*
 * Supplies Media3's PlayerNotificationManager with the notification's title and tap intent. The
 * content text and artwork are left empty.
 */
package components

import android.app.PendingIntent
import android.content.Context
import android.graphics.Bitmap
import androidx.media3.common.Player
import androidx.media3.ui.PlayerNotificationManager
import eu.obvano.mobile.R

/**
 * What the player's notification shows: the item's title where the media has one, else the app's
 * name; a tap opens the app.
 */
class PlayerDescriptionAdapter(private val context: Context) : PlayerNotificationManager.MediaDescriptionAdapter {
    /**
     * mediaMetadata.title is null when the item set none, and that case falls back to the app
     * name.
     */
    override fun getCurrentContentTitle(player: Player): CharSequence =
        player.mediaMetadata.title ?: context.getString(R.string.app_name)

    /**
     * getLaunchIntentForPackage returns null when the package has no launchable activity; the
     * intent is then null and a tap opens nothing.
     */
    override fun createCurrentContentIntent(player: Player): PendingIntent? =
        context.packageManager.getLaunchIntentForPackage(context.packageName)?.let {
            // Request code 0 with the same launch intent always yields the same PendingIntent. The
            // explicit immutable flag meets the platform's mutability-flag requirement.
            PendingIntent.getActivity(context, 0, it, PendingIntent.FLAG_IMMUTABLE)
        }

    override fun getCurrentContentText(player: Player): CharSequence? = null

    /**
     * The callback is never used, so no large icon is ever shown, not even later.
     */
    override fun getCurrentLargeIcon(player: Player, callback: PlayerNotificationManager.BitmapCallback): Bitmap? = null
}
