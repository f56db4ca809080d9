/*
 * Moves media3's statistics for one ended playback session through WorkManager into the analytics
 * repository. enqueue flattens PlaybackStats into Data under fixed keys, and doWork reads the same
 * keys back, so a key renamed on one side silently becomes its default on the other. Only
 * session_uuid is required; every other value defaults to 0, null or false. doWork packs the
 * values into PlaybackSessionStats and runs LogPlaybackStatistics as the withContext block on the
 * repository's dispatcher.
 */
package eu.obvano.core.analytics

import android.content.Context
import androidx.media3.exoplayer.analytics.PlaybackStats
import androidx.work.CoroutineWorker
import androidx.work.Data
import androidx.work.OneTimeWorkRequestBuilder
import androidx.work.WorkManager
import androidx.work.WorkerParameters
import app.data.AnalyticsLoggerRepository
import app.data.LogPlaybackStatistics
import eu.obvano.core.model.PlaybackSessionStats
import java.io.IOException
import timber.log.Timber
import kotlinx.coroutines.withContext

internal class PlaybackStatisticsWorker(
  context: Context,
  params: WorkerParameters,
  private val loggerRepository: AnalyticsLoggerRepository,
) : CoroutineWorker(context, params) {
  override suspend fun doWork(): Result {
    val sessionUuid = inputData.getString("session_uuid") ?: return Result.failure()
    val bufferingEventsCount = inputData.getInt("buffering_events_count", 0)
    val bytesDownloaded = inputData.getLong("bytes_downloaded", 0)
    val droppedFramesCount = inputData.getInt("dropped_frames_count", 0)
    val duration = inputData.getLong("duration", 0)
    val errorMessage = inputData.getString("error_message")
    val fatalErrorsCount = inputData.getInt("fatal_errors_count", 0)
    val initialBufferTimeMs = inputData.getLong("initial_buffer_time_ms", 0)
    val nonFatalErrorsCount = inputData.getInt("non_fatal_errors_count", 0)
    // Reading the raw map gives false for a missing key or for a value that is not a Boolean.
    val preroll = (inputData.keyValueMap["preroll"] as? Boolean) ?: false
    val seeksCount = inputData.getInt("seeks_count", 0)
    val totalBufferTimeMs = inputData.getLong("total_buffer_time_ms", 0)
    // The arguments are positional, so their order must follow the PlaybackSessionStats
    // constructor; swapping two Int counts, such as buffering events and dropped frames, would
    // still compile.
    val stats = PlaybackSessionStats(
      bufferingEventsCount,
      bytesDownloaded,
      droppedFramesCount,
      duration,
      errorMessage,
      fatalErrorsCount,
      initialBufferTimeMs,
      nonFatalErrorsCount,
      preroll,
      seeksCount,
      sessionUuid,
      totalBufferTimeMs,
    )
    return try {
      withContext(
        loggerRepository.dispatcher,
        LogPlaybackStatistics(
          stats,
          loggerRepository
        ),
      )
      Result.success()
    } catch (e: IOException) {
      Timber.e(e, "Failed to log app analytics")
      // Retry I/O failures until the attempt count exceeds three
      if (runAttemptCount > 3) Result.failure() else Result.retry()
    }
  }

  companion object {
    /**
     * Hands one ended playback session to the worker: media3's statistics of it (PlaybackStatsListener,
     * once the item changes or the player is released) under the keys read above, for [sessionUuid],
     * the session of the stream it played.
     */
    fun enqueue(context: Context, sessionUuid: String, stats: PlaybackStats) {
      // totalDroppedFrames is a Long narrowed by toInt. error_message is the message of the last
      // recorded fatal error, or null when there was none. preroll is true once any ad played:
      // adPlaybackCount 1 gives true and 0 gives false.
      val input = Data.Builder()
        .putString("session_uuid", sessionUuid)
        .putInt("buffering_events_count", stats.totalRebufferCount)
        .putLong("bytes_downloaded", stats.totalBandwidthBytes)
        .putInt("dropped_frames_count", stats.totalDroppedFrames.toInt())
        .putLong("duration", stats.totalPlayTimeMs)
        .putString("error_message", stats.fatalErrorHistory.lastOrNull()?.exception?.message)
        .putInt("fatal_errors_count", stats.fatalErrorCount)
        .putLong("initial_buffer_time_ms", stats.totalValidJoinTimeMs)
        .putInt("non_fatal_errors_count", stats.nonFatalErrorCount)
        .putBoolean("preroll", stats.adPlaybackCount > 0)
        .putInt("seeks_count", stats.totalSeekCount)
        .putLong("total_buffer_time_ms", stats.totalRebufferTimeMs)
      // Each call enqueues a separate one-time request with no constraints and no unique name.
      WorkManager.getInstance(context).enqueue(OneTimeWorkRequestBuilder<PlaybackStatisticsWorker>().setInputData(input.build()).build())
    }
  }
}
