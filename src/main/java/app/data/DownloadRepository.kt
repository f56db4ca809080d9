/*
 * Single-method functional interface, so a suspend lambda can implement it.
 */
package app.data

import androidx.media3.exoplayer.offline.Download
import app.saved.DownloadScreenState

/**
 * Source of the downloads screen: turns the download manager's current list into the screen's
 * cards and storage figures. May fail; DownloadStateFlow turns a failure into an error state.
 */
fun interface DownloadRepository {
    /**
     * Suspends while building the state; a failure is thrown to the caller.
     */
    suspend fun buildState(downloads: List<Download>): DownloadScreenState
}
