/*
 * Implements Media3's ads-loader lookup by always returning null, whatever the item's ad
 * configuration holds.
 */
package components

import android.content.Context
import androidx.media3.common.MediaItem
import androidx.media3.exoplayer.ExoPlayer
import androidx.media3.exoplayer.source.ads.AdsLoader
import app.player3.PlayerControls

/**
 * The ads loader for items with an ad tag (a Stream's adVmap). The IMA SDK that loads and plays
 * ads is not served here and ads are not rebuilt, so no loader is given and such items play
 * without their ads.
 */
class PlayerAdsLoaderProvider(
    private val context: Context,
    private val player: PlayerControls,
    private val exoPlayer: ExoPlayer,
) : AdsLoader.Provider {
    /**
     * Called for media items that carry an ads configuration; the configuration is never
     * inspected.
     */
    override fun getAdsLoader(adsConfiguration: MediaItem.AdsConfiguration): AdsLoader? = null
}
