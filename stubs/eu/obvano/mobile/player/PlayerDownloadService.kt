// TEMPORARY stand-in (h6) for src/main/java/eu/obvano/mobile/player/PlayerDownloadService.java
// until the player package (h5) is in the build. Delete on merge.
package eu.obvano.mobile.player

import android.app.Notification
import androidx.media3.exoplayer.offline.Download
import androidx.media3.exoplayer.offline.DownloadManager
import androidx.media3.exoplayer.offline.DownloadService
import androidx.media3.exoplayer.scheduler.Scheduler

class PlayerDownloadService : DownloadService(FOREGROUND_NOTIFICATION_ID_NONE) {
  override fun getDownloadManager(): DownloadManager = throw UnsupportedOperationException("not in the build yet")
  override fun getScheduler(): Scheduler? = null
  override fun getForegroundNotification(downloads: MutableList<Download>, notMetRequirements: Int): Notification =
    throw UnsupportedOperationException("not in the build yet")
}
