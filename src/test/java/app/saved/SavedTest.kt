/*
 * Checks that DownloadStateFlow turns each list of media3 downloads emitted upstream into one
 * screen state. Downloads in STATE_REMOVING are dropped before the repository is called. The
 * repository's DownloadScreenState arrives wrapped in DevicesState.Loaded. An exception from the
 * repository becomes a DevicesState.ErrorState, and collection carries on. Both tests feed a
 * finite flowOf and gather everything with toList, and their repository lambdas record or reject
 * their input so the test can see what reached them.
 */
package app.saved

import android.net.Uri
import androidx.media3.exoplayer.offline.Download
import androidx.media3.exoplayer.offline.DownloadRequest
import app.data.DownloadRepository
import app.model.ContentType
import app.state.DevicesState
import kotlinx.coroutines.flow.flowOf
import kotlinx.coroutines.flow.toList
import kotlinx.coroutines.runBlocking
import org.junit.Assert.assertEquals
import org.junit.Assert.assertSame
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner

@RunWith(RobolectricTestRunner::class)
class SavedTest {
    /**
     * Builds a download whose start and update times are zero and whose content length is 1000,
     * with no stop or failure reason, so only the id and state vary between cases.
     */
    private fun download(id: String, state: Int) = Download(
        DownloadRequest.Builder(id, Uri.parse("http://127.0.0.1/$id.m3u8")).build(),
        state, 0L, 0L, 1000L, Download.STOP_REASON_NONE, Download.FAILURE_REASON_NONE,
    )

    /**
     * Keys the card by the request id so assertions can read the ids back off the screen state;
     * every other field is fixed.
     */
    private fun card(download: Download) = DownloadCardModel(
        null, null, null, download.request.id, DownloadState.Downloaded(download.bytesDownloaded),
        "image", 1L, ContentType.Recording, null, "title",
    )

    @Test
    fun downloadsScreenStateFromTheDownloadList() = runBlocking {
        // Holds one entry per repository call, each entry the ids that call was given; the
        // expected [["a"]] shows a single call with "b" already filtered out.
        val seen = ArrayList<List<String>>()
        val repository = DownloadRepository { downloads ->
            seen.add(downloads.map { it.request.id })
            DownloadScreenState(ArrayList(downloads.map(::card)), DownloadSpaceModel(0L, 100L, 50L))
        }
        val done = download("a", Download.STATE_COMPLETED)
        val removing = download("b", Download.STATE_REMOVING)

        // toList returns because flowOf completes after its one list.
        val states = DownloadStateFlow(flowOf(listOf(done, removing)), repository).toList()

        // The download being removed never reaches the repository or the screen.
        assertEquals(listOf(listOf("a")), seen)
        // single() also fails the test if more than one state was emitted.
        val loaded = states.single() as DevicesState.Loaded
        assertEquals(listOf("a"), loaded.data.cardModels.map { (it as DownloadCardModel).downloadId })
    }

    @Test
    fun aFailedListBecomesAnErrorStateAndCollectionGoesOn() = runBlocking {
        val failure = IllegalStateException("no space info")
        // The first call throws and later calls build a state, so one repository yields a failure
        // and then a success.
        var calls = 0
        val repository = DownloadRepository { downloads ->
            if (calls++ == 0) throw failure
            DownloadScreenState(ArrayList(downloads.map(::card)), DownloadSpaceModel(0L, 0L, 0L))
        }
        // The first list meets the failure, and the second, empty list must still be mapped, which
        // proves the error did not end the flow.
        val upstream = flowOf(listOf(download("a", Download.STATE_DOWNLOADING)), emptyList())

        val states = DownloadStateFlow(upstream, repository).toList()

        assertEquals(2, states.size)
        // assertSame requires the state to carry the very exception thrown, not a wrapper or copy.
        assertSame(failure, (states[0] as DevicesState.ErrorState).exception)
        // An empty download list still produces Loaded, with no cards, rather than being skipped.
        assertTrue((states[1] as DevicesState.Loaded).data.cardModels.isEmpty())
    }
}
