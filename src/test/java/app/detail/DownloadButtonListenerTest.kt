/*
 * Checks DownloadButtonListener against a real DefaultDownloadIndex backed by Robolectric's
 * database. onDownloadsChanged reads download "501" through DownloadTracker and writes the
 * matching DownloadState into the Compose state. While the download is in progress, a job launched
 * in the test's runBlocking scope reads it again, and that job is kept in the shared Ref. The test
 * writes the index directly, so only that poll or an explicit onDownloadsChanged call can carry a
 * change into the state.
 */
package app.detail

import android.net.Uri
import androidx.compose.runtime.mutableStateOf
import androidx.media3.database.StandaloneDatabaseProvider
import androidx.media3.exoplayer.offline.DefaultDownloadIndex
import androidx.media3.exoplayer.offline.Download
import androidx.media3.exoplayer.offline.DownloadProgress
import androidx.media3.exoplayer.offline.DownloadRequest
import app.offline.DownloadTracker
import kotlin.jvm.internal.Ref
import kotlinx.coroutines.Job
import kotlinx.coroutines.delay
import kotlinx.coroutines.runBlocking
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment

/**
 * The detail's download button follows a download in progress by reading it again each second
 * (the first commit's DownloadButtonListener), and stops at the next change that leaves it done.
 */
@RunWith(RobolectricTestRunner::class)
class DownloadButtonListenerTest {

  /**
   * Stores download "501" with the given state and percent; the other arguments are zero start and
   * update times, an unset content length (-1) and zero stop and failure reasons.
   */
  private fun put(index: DefaultDownloadIndex, state: Int, percent: Float) = index.putDownload(
    Download(DownloadRequest.Builder("501", Uri.parse("http://127.0.0.1/media.wav")).build(), state, 0, 0, -1, 0, 0,
      DownloadProgress().apply { percentDownloaded = percent }),
  )

  @Test
  fun aDownloadInProgressIsReadEachSecondUntilAChangeEndsIt() = runBlocking {
    val index = DefaultDownloadIndex(StandaloneDatabaseProvider(RuntimeEnvironment.getApplication()))
    val state = mutableStateOf<DownloadState>(DownloadState.NotDownloaded)
    val job = Ref.ObjectRef<Job?>()
    val listener = DownloadButtonListener(job, DownloadTracker(index), "501", this, state)
    put(index, Download.STATE_DOWNLOADING, 10f)
    listener.onDownloadsChanged()
    assertEquals(DownloadState.Downloading(10f), state.value)
    // No change is heard while it downloads: the poll reads the progress.
    put(index, Download.STATE_DOWNLOADING, 60f)
    // 1.5 s covers at least one poll, so the 60 % can only have come from the poll, since no
    // change was signalled.
    delay(1500)
    assertEquals(DownloadState.Downloading(60f), state.value)

    put(index, Download.STATE_COMPLETED, 100f)
    listener.onDownloadsChanged()
    assertEquals(DownloadState.Downloaded, state.value)
    // An in-progress record written after completion must not be picked up: the poll ended when
    // the completed state was read, so the state stays Downloaded.
    put(index, Download.STATE_DOWNLOADING, 70f)
    delay(1500)
    assertEquals(DownloadState.Downloaded, state.value)
    // The check also passes when no job was ever stored, since null is not true.
    assertTrue(job.element?.isActive != true)
  }
}
