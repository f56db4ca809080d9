/*
 * Logs a screen-view line from a composable, keyed on the screen and its optional details.
 */
@file:JvmName("ScreenTrackingKt")

package analytics

import androidx.compose.runtime.Composable
import androidx.compose.runtime.LaunchedEffect
import logging.Logger
import navigation.Screen

/**
 * Reports the screen as viewed once each time it enters the composition, or when one of the
 * arguments changes.
 */
@Composable
fun TrackScreen(screen: Screen, itemId: String? = null, itemName: String? = null, extra: String? = null) {
  // Recompositions with equal arguments leave the running effect alone, so no duplicate line is
  // logged.
  LaunchedEffect(screen, itemId, itemName, extra) {
    Logger.log("screen_view %s id=%s name=%s extra=%s", screen.analyticsName, itemId, itemName, extra)
  }
}
