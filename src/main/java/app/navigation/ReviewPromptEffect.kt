/*
 * Ties an in-app review request and a mobile-data warning to changes in playback state. Each
 * SHOWING increments a persisted playback counter. It also sets mustShowLimitReachedDialog when
 * the device is connected but not on Wi-Fi and the player settings forbid mobile data. On HIDDEN,
 * once the counter has reached 4 and the stored last_version_prompted_for_review is below 235003,
 * a review is requested from the hosting activity.
 */
package app.navigation

import android.app.Activity
import androidx.compose.runtime.Composable
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.runtime.MutableState
import androidx.compose.ui.platform.LocalContext
import app.session.NetworkMonitor
import app.util4.PlayerModel
import app.util4.ReviewHelper
import app.util4.requestReview
import logging.Logger
import ui.animation.PlaybackState

@Composable
fun ReviewPromptEffect(
    connectivity: NetworkMonitor,
    playerModel: PlayerModel,
    reviewHelper: ReviewHelper,
    playbackState: PlaybackState,
    mustShowLimitReachedDialog: MutableState<Boolean>,
) {
    val context = LocalContext.current
    // Keyed on playbackState, so the block reruns on each change of state, not on every
    // recomposition.
    LaunchedEffect(playbackState) {
        when (playbackState) {
            PlaybackState.HIDDEN -> {
                val prefs = reviewHelper.prefs
                if (prefs.getInt("playback_started_count", 0) >= 4 &&
                    prefs.getInt("last_version_prompted_for_review", 0) < 235003
                ) {
                    // The cast requires the composition's context to be an Activity; any other
                    // context throws ClassCastException.
                    val activity = context as Activity
                    Logger.d("Requesting review")
                    reviewHelper.requestReview(
                        activity
                    )
                }
            }

            PlaybackState.SHOWING -> {
                val prefs = reviewHelper.prefs
                val playbackStartedCount = prefs.getInt("playback_started_count", 0) + 1
                Logger.d("incrementing playback started count -> %d", playbackStartedCount)
                prefs.edit().putInt("playback_started_count", playbackStartedCount).apply()
                mustShowLimitReachedDialog.value =
                    connectivity.isConnected() && !connectivity.isWifiConnected() && !playerModel.settings.mobileDataAllowed
            }
            else -> {}
        }
    }
}
