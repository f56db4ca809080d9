// Stand-in for androidx.media3.exoplayer.hls.HlsMediaSource (media3-exoplayer-hls is not served at 1.4.1):
// the source media3's DefaultMediaSourceFactory looks up by name for an HLS item. It loads the
// playlist (a multivariant playlist's first media playlist), then plays the segments one after
// another, each read whole as a file that media3's progressive extractors read; no byte ranges, keys,
// live playlists or track switching.
package androidx.media3.exoplayer.hls;

import android.net.Uri;

import androidx.annotation.Nullable;
import androidx.media3.common.C;
import androidx.media3.common.MediaItem;
import androidx.media3.common.Timeline;
import androidx.media3.common.util.UriUtil;
import androidx.media3.common.util.Util;
import androidx.media3.datasource.DataSource;
import androidx.media3.datasource.TransferListener;
import androidx.media3.exoplayer.drm.DefaultDrmSessionManagerProvider;
import androidx.media3.exoplayer.drm.DrmSessionManagerProvider;
import androidx.media3.exoplayer.hls.playlist.HlsMediaPlaylist;
import androidx.media3.exoplayer.hls.playlist.HlsMultivariantPlaylist;
import androidx.media3.exoplayer.hls.playlist.HlsPlaylist;
import androidx.media3.exoplayer.hls.playlist.HlsPlaylistParser;
import androidx.media3.exoplayer.source.CompositeMediaSource;
import androidx.media3.exoplayer.source.ConcatenatingMediaSource2;
import androidx.media3.exoplayer.source.MediaPeriod;
import androidx.media3.exoplayer.source.MediaSource;
import androidx.media3.exoplayer.source.ProgressiveMediaSource;
import androidx.media3.exoplayer.upstream.Allocator;
import androidx.media3.exoplayer.upstream.DefaultLoadErrorHandlingPolicy;
import androidx.media3.exoplayer.upstream.LoadErrorHandlingPolicy;
import androidx.media3.exoplayer.upstream.Loader;
import androidx.media3.exoplayer.upstream.ParsingLoadable;

import java.io.IOException;

/** An HLS item's media: its playlist's segments in a row. */
public final class HlsMediaSource extends CompositeMediaSource<Void>
    implements Loader.Callback<ParsingLoadable<HlsPlaylist>> {

  /** Builds the source of an HLS item, reading through the player's data sources. */
  public static final class Factory implements MediaSource.Factory {

    /**
     * Only the DRM and load-error setters exist; the library's factory has more, such as
     * setAllowChunklessPreparation.
     */
    private final DataSource.Factory dataSourceFactory;
    private DrmSessionManagerProvider drmSessionManagerProvider =
        new DefaultDrmSessionManagerProvider();
    private LoadErrorHandlingPolicy loadErrorHandlingPolicy = new DefaultLoadErrorHandlingPolicy();

    public Factory(DataSource.Factory dataSourceFactory) {
      this.dataSourceFactory = dataSourceFactory;
    }

    @Override
    public Factory setDrmSessionManagerProvider(DrmSessionManagerProvider provider) {
      drmSessionManagerProvider = provider;
      return this;
    }

    @Override
    public Factory setLoadErrorHandlingPolicy(LoadErrorHandlingPolicy policy) {
      loadErrorHandlingPolicy = policy;
      return this;
    }

    @Override
    public int[] getSupportedTypes() {
      return new int[] {C.CONTENT_TYPE_HLS};
    }

    @Override
    public HlsMediaSource createMediaSource(MediaItem mediaItem) {
      return new HlsMediaSource(mediaItem, this);
    }
  }

  private final MediaItem mediaItem;
  private final Factory factory;
  @Nullable private Loader loader;
  @Nullable private MediaSource segments;

  private HlsMediaSource(MediaItem mediaItem, Factory factory) {
    this.mediaItem = mediaItem;
    this.factory = factory;
  }

  @Override
  public MediaItem getMediaItem() {
    return mediaItem;
  }

  @Override
  protected void prepareSourceInternal(@Nullable TransferListener mediaTransferListener) {
    super.prepareSourceInternal(mediaTransferListener);
    loader = new Loader("HlsMediaSource");
    load(mediaItem.localConfiguration.uri);
  }

  private void load(Uri uri) {
    ParsingLoadable<HlsPlaylist> loadable =
        new ParsingLoadable<>(
            factory.dataSourceFactory.createDataSource(),
            uri,
            C.DATA_TYPE_MANIFEST,
            new HlsPlaylistParser());
    loader.startLoading(
        loadable,
        this,
        factory.loadErrorHandlingPolicy.getMinimumLoadableRetryCount(C.DATA_TYPE_MANIFEST));
  }

  /**
   * No load events reach the source's event listeners here, unlike the library's playlist loading.
   */
  @Override
  public void onLoadCompleted(
      ParsingLoadable<HlsPlaylist> loadable, long elapsedRealtimeMs, long loadDurationMs) {
    HlsPlaylist playlist = loadable.getResult();
    if (playlist instanceof HlsMultivariantPlaylist) {
      load(((HlsMultivariantPlaylist) playlist).mediaPlaylistUrls.get(0));
      return;
    }
    HlsMediaPlaylist mediaPlaylist = (HlsMediaPlaylist) playlist;
    ConcatenatingMediaSource2.Builder builder =
        new ConcatenatingMediaSource2.Builder()
            .setMediaItem(mediaItem)
            .setMediaSourceFactory(
                new ProgressiveMediaSource.Factory(factory.dataSourceFactory)
                    .setDrmSessionManagerProvider(factory.drmSessionManagerProvider)
                    .setLoadErrorHandlingPolicy(factory.loadErrorHandlingPolicy));
    // A segment's initialization segment (EXT-X-MAP) is never loaded, unlike the library, so only
    // segments readable alone, such as TS, play.
    for (HlsMediaPlaylist.Segment segment : mediaPlaylist.segments) {
      builder.add(
          MediaItem.fromUri(UriUtil.resolveToUri(mediaPlaylist.baseUri, segment.url)),
          Util.usToMs(segment.durationUs));
    }
    segments = builder.build();
    prepareChildSource(null, segments);
  }

  @Override
  public void onLoadCanceled(
      ParsingLoadable<HlsPlaylist> loadable,
      long elapsedRealtimeMs,
      long loadDurationMs,
      boolean released) {}

  /**
   * Any playlist load error is fatal at once with no retry, whereas the library asks the load
   * error policy for a retry delay.
   */
  @Override
  public Loader.LoadErrorAction onLoadError(
      ParsingLoadable<HlsPlaylist> loadable,
      long elapsedRealtimeMs,
      long loadDurationMs,
      IOException error,
      int errorCount) {
    // The error is thrown on the player's next check (maybeThrowSourceInfoRefreshError).
    return Loader.DONT_RETRY_FATAL;
  }

  @Override
  public void maybeThrowSourceInfoRefreshError() throws IOException {
    if (loader != null) {
      loader.maybeThrowError();
    }
    super.maybeThrowSourceInfoRefreshError();
  }

  @Override
  protected void onChildSourceInfoRefreshed(Void id, MediaSource source, Timeline timeline) {
    refreshSourceInfo(timeline);
  }

  @Override
  public MediaPeriod createPeriod(MediaPeriodId id, Allocator allocator, long startPositionUs) {
    return segments.createPeriod(id, allocator, startPositionUs);
  }

  @Override
  public void releasePeriod(MediaPeriod mediaPeriod) {
    segments.releasePeriod(mediaPeriod);
  }

  @Override
  protected void releaseSourceInternal() {
    super.releaseSourceInternal();
    if (loader != null) {
      loader.release();
      loader = null;
    }
    segments = null;
  }
}
