// Stand-in for androidx.media3.exoplayer.hls.offline.HlsDownloader (media3-exoplayer-hls is not served at
// 1.4.1): the class media3's DefaultDownloaderFactory looks up by name for an HLS download. It hands on
// to the app's own HLS downloader, app.hls.HlsPlaylistDownloader, which lists what to cache.
package androidx.media3.exoplayer.hls.offline;

import androidx.media3.common.MediaItem;
import androidx.media3.datasource.cache.CacheDataSource;
import androidx.media3.exoplayer.offline.Downloader;

import app.hls.HlsPlaylistDownloader;

import java.io.IOException;
import java.util.concurrent.Executor;

/** Downloads an HLS item's playlists and segments into the cache. */
public final class HlsDownloader implements Downloader {

  private final HlsPlaylistDownloader downloader;

  public HlsDownloader(
      MediaItem mediaItem, CacheDataSource.Factory cacheDataSourceFactory, Executor executor) {
    // Unlike media3's HlsDownloader, which is a SegmentDownloader that fetches the playlists and
    // segments itself, this stub leaves every download, cancel and remove to
    // HlsPlaylistDownloader.
    downloader = new HlsPlaylistDownloader(mediaItem, cacheDataSourceFactory, executor);
  }

  @Override
  public void download(ProgressListener progressListener) throws IOException, InterruptedException {
    downloader.download(progressListener);
  }

  @Override
  public void cancel() {
    downloader.cancel();
  }

  @Override
  public void remove() {
    downloader.remove();
  }
}
