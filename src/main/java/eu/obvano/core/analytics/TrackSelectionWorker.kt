package eu.obvano.core.analytics

import android.content.Context
import androidx.work.CoroutineWorker
import androidx.work.Data
import androidx.work.OneTimeWorkRequestBuilder
import androidx.work.WorkManager
import androidx.work.WorkerParameters
import app.data.EventBuffer
import app.data.LogAudioTrackSelection
import app.data.LogSubtitleTrackSelection
import app.model.TrackType
import eu.obvano.core.model.Stream
import eu.obvano.core.model.StreamKind
import timber.log.Timber
import kotlinx.coroutines.withContext

class TrackSelectionWorker(
  context: Context,
  params: WorkerParameters,
  private val profileRepository: EventBuffer,
) : CoroutineWorker(context, params) {

  override suspend fun doWork(): Result {
    val typeString = this.inputData.getString("track_type")
      ?: return Result.failure()
    val language = this.inputData.getString("language")
    // Absent ids read as 0 and are passed on unchanged, with no check that either is set.
    val channelId = this.inputData.getLong("channel_id", 0)
    val vodId = this.inputData.getLong("vodId", 0)
    try {
      // Parsing happens inside the try, so an unknown track type fails the work through the catch
      // below.
      val type = TrackType.valueOf(typeString)
      when (type) {
        TrackType.Audio -> {
          withContext(
            profileRepository.dispatcher,
            LogAudioTrackSelection(
              language = language,
              channelId = channelId,
              vodId = vodId,
              profileRepository = profileRepository
            )
          )
        }
        TrackType.Subtitle -> {
          withContext(
            profileRepository.dispatcher,
            LogSubtitleTrackSelection(
              language = language,
              channelId = channelId,
              vodId = vodId,
              profileRepository = profileRepository
            )
          )
        }
        // app.model.TrackType also names the player's other track kinds, which have no selection
        // to log: they fail through the catch like an unknown name.
        else -> throw IllegalArgumentException("No track selection of type $type")
      }
      return Result.success()
    } catch (t: Throwable) {
      Timber.e(t, "Failed to log track selection")
      return Result.failure()
    }
  }

  companion object {
    /**
     * Hands a track picked under the player's options to the worker: an audio or subtitle (the
     * player's text) track's language, none for Automatic, with the channel or VOD item that [stream]
     * plays; a quality is no such selection.
     */
    fun enqueue(context: Context, type: TrackType, language: String?, stream: Stream?) {
      val logged = when (type) {
        TrackType.Audio -> TrackType.Audio
        TrackType.Subtitle, TrackType.Text -> TrackType.Subtitle
        else -> return
      }
      val input = Data.Builder()
        .putString("track_type", logged.name)
        .putString("language", language)
        .putLong("channel_id", if (stream?.type == StreamKind.Channel) stream.itemId else 0)
        .putLong("vodId", if (stream?.type == StreamKind.Vod) stream.itemId else 0)
      WorkManager.getInstance(context).enqueue(OneTimeWorkRequestBuilder<TrackSelectionWorker>().setInputData(input.build()).build())
    }
  }
}
