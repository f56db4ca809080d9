package app.detail;

import Vb.DownloadTracker;
import eu.obvano.core.model.Stream;

/**
 * Toggles a download. It starts one when there is no entry or the entry's b is 4, and removes the
 * entry otherwise.
 */
public final class StreamToggleAction implements kc.a_2 {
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
    public final Object c() {
        DownloadTracker repository = this.repository;
        String streamId = this.streamId;
        R2.c_2 entry = repository.getDownload(streamId);
        if (entry == null || entry.b == 4) {
            Stream stream = this.stream;
            // With no stream nothing can be started, so a missing or state-4 entry makes this call
            // a no-op.
            if (stream != null) {
                repository.startDownload(stream, detailState.downloadParams);
            }
        } else {
            repository.removeDownload(streamId);
        }
        return Xb.y_2.a;
    }
}
