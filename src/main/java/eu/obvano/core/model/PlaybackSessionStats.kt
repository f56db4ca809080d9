package eu.obvano.core.model

/**
 * The statistics of one playback session (sessionUuid), as PlaybackStatisticsWorker sends them.
 */
data class PlaybackSessionStats(
    @JvmField val bufferingEventsCount: Int,
    @JvmField val bytesDownloaded: Long,
    @JvmField val droppedFramesCount: Int,
    @JvmField val duration: Long,
    @JvmField val errorMessage: String?,
    @JvmField val fatalErrorsCount: Int,
    @JvmField val initialBufferTimeMs: Long,
    @JvmField val nonFatalErrorsCount: Int,
    @JvmField val preroll: Boolean,
    @JvmField val seeksCount: Int,
    @JvmField val sessionUuid: String,
    @JvmField val totalBufferTimeMs: Long,
)
