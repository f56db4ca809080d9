package eu.obvano.core.analytics

import android.content.Context
import androidx.work.CoroutineWorker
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
    // The session UUID is the only required key; every other statistic falls back to a default.
    val sessionUuid = inputData.getString("session_uuid") ?: return Result.failure()
    // Missing counters read as 0, so an absent value cannot be told apart from a real zero.
    val bufferingEventsCount = inputData.getInt("buffering_events_count", 0)
    val bytesDownloaded = inputData.getLong("bytes_downloaded", 0)
    val droppedFramesCount = inputData.getInt("dropped_frames_count", 0)
    val duration = inputData.getLong("duration", 0)
    val errorMessage = inputData.getString("error_message")
    val fatalErrorsCount = inputData.getInt("fatal_errors_count", 0)
    val initialBufferTimeMs = inputData.getLong("initial_buffer_time_ms", 0)
    val nonFatalErrorsCount = inputData.getInt("non_fatal_errors_count", 0)
    // A missing or non-Boolean value for preroll counts as false.
    val preroll = (inputData.keyValueMap["preroll"] as? Boolean) ?: false
    val seeksCount = inputData.getInt("seeks_count", 0)
    val totalBufferTimeMs = inputData.getLong("total_buffer_time_ms", 0)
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
}
