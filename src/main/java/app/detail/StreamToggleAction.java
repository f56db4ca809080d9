/*
 * Acts as a click callback that reads the tracker entry afresh on each call, so the choice between
 * starting and removing a download follows the entry's state at click time.
 */
package app.detail;

import androidx.media3.exoplayer.offline.Download;

import app.offline.DownloadTracker;
import eu.obvano.core.model.Stream;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;

/**
 * Toggles a download. It starts one when there is no entry or the entry failed (state 4), and
 * removes the entry otherwise.
 */
public final class StreamToggleAction implements Function0 {
    public final DownloadTracker repository;
    public final String streamId;
    public final Stream stream;
    public final DetailState detailState;

    public StreamToggleAction(DownloadTracker repository, String streamId, Stream stream, DetailState detailState) {
        this.repository = repository;
        this.streamId = streamId;
        this.stream = stream;
        this.detailState = detailState;
    }

    @Override
    public final Object invoke() {
        DownloadTracker repository = this.repository;
        String streamId = this.streamId;
        Download entry = repository.find(streamId);
        if (entry == null || entry.state == Download.STATE_FAILED) {
            Stream stream = this.stream;
            // A missing or failed entry with no stream leaves the call with no effect.
            if (stream != null) {
                // The download parameters are read from detailState at call time.
                repository.startDownload(stream, detailState.downloadParams);
            }
        } else {
            repository.removeDownload(streamId);
        }
        return Unit.INSTANCE;
    }
}
