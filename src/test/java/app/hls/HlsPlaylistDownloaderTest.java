/*
 * Runs HlsPlaylistDownloader on playlists and files written to a temporary folder, read through a
 * CacheDataSource that takes them from the file system and stores them in a SimpleCache.
 * getSegments is checked entry by entry: the playlist first, then each key and init map once, then
 * segments with byte ranges resolved and start times counted from the program date time. download
 * is checked by the bytes it leaves in the cache. A multivariant playlist must list each media
 * playlist once and share keys, and a missing media playlist is tolerated only when getSegments is
 * removing.
 */
package app.hls;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertThrows;

import android.net.Uri;

import androidx.media3.common.C;
import androidx.media3.common.MediaItem;
import androidx.media3.database.StandaloneDatabaseProvider;
import androidx.media3.datasource.FileDataSource;
import androidx.media3.datasource.cache.CacheDataSource;
import androidx.media3.datasource.cache.NoOpCacheEvictor;
import androidx.media3.datasource.cache.SimpleCache;
import androidx.media3.exoplayer.hls.playlist.HlsPlaylist;
import androidx.media3.exoplayer.hls.playlist.HlsPlaylistParser;
import androidx.media3.exoplayer.offline.SegmentDownloader;

import java.io.File;
import java.io.FileInputStream;
import java.io.IOException;
import java.io.InputStream;
import java.nio.charset.StandardCharsets;
import java.nio.file.Files;
import java.util.List;

import org.junit.After;
import org.junit.Before;
import org.junit.Rule;
import org.junit.Test;
import org.junit.rules.TemporaryFolder;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.Config;

// A plain Application: these tests need resources only, not the app's start.
@RunWith(RobolectricTestRunner.class)
@Config(application = android.app.Application.class)
public class HlsPlaylistDownloaderTest {

  /**
   * Program date time at 10 s, an AES-128 key, an init map of bytes 0 to 99, two 4 s ranges of
   * seg.mp4 (500 bytes at 100, then 300 following), then no key and a 2 s tail.ts.
   */
  private static final String MEDIA =
      "#EXTM3U\n"
          + "#EXT-X-TARGETDURATION:4\n"
          + "#EXT-X-PROGRAM-DATE-TIME:1970-01-01T00:00:10Z\n"
          + "#EXT-X-KEY:METHOD=AES-128,URI=\"key.bin\"\n"
          + "#EXT-X-MAP:URI=\"init.mp4\",BYTERANGE=\"100@0\"\n"
          + "#EXTINF:4.0,\n#EXT-X-BYTERANGE:500@100\nseg.mp4\n"
          + "#EXTINF:4.0,\n#EXT-X-BYTERANGE:300\nseg.mp4\n"
          + "#EXT-X-KEY:METHOD=NONE\n"
          + "#EXTINF:2.0,\ntail.ts\n"
          + "#EXT-X-ENDLIST\n";
  /**
   * One 4 s segment under the same key URI as the media playlist, so the key can be shared.
   */
  private static final String AUDIO =
      "#EXTM3U\n#EXT-X-TARGETDURATION:4\n"
          + "#EXT-X-KEY:METHOD=AES-128,URI=\"key.bin\"\n"
          + "#EXTINF:4.0,\naudio.aac\n#EXT-X-ENDLIST\n";
  /**
   * Both variants point at media.m3u8 and both use the audio group, so the de-duplication is
   * tested.
   */
  private static final String MULTIVARIANT =
      "#EXTM3U\n"
          + "#EXT-X-MEDIA:TYPE=AUDIO,GROUP-ID=\"aud\",NAME=\"en\",URI=\"audio.m3u8\"\n"
          + "#EXT-X-STREAM-INF:BANDWIDTH=800000,AUDIO=\"aud\"\nmedia.m3u8\n"
          + "#EXT-X-STREAM-INF:BANDWIDTH=400000,AUDIO=\"aud\"\nmedia.m3u8\n";

  @Rule public TemporaryFolder temp = new TemporaryFolder();

  private File dir;
  private SimpleCache cache;
  private CacheDataSource.Factory cacheFactory;

  @Before
  public void setUp() throws IOException {
    dir = temp.newFolder("hls");
    write("media.m3u8", MEDIA.getBytes(StandardCharsets.UTF_8));
    write("audio.m3u8", AUDIO.getBytes(StandardCharsets.UTF_8));
    write("multi.m3u8", MULTIVARIANT.getBytes(StandardCharsets.UTF_8));
    // Names a media playlist that is never written.
    write("broken.m3u8", "#EXTM3U\n#EXT-X-STREAM-INF:BANDWIDTH=1\nmissing.m3u8\n".getBytes(StandardCharsets.UTF_8));
    // The sizes matter for the cache check; seg.mp4 has 1000 bytes, but only bytes 100 to 899 are
    // listed (100+500=600, 600+300=900).
    write("key.bin", new byte[16]);
    write("init.mp4", new byte[100]);
    write("seg.mp4", new byte[1000]);
    write("tail.ts", new byte[50]);
    write("audio.aac", new byte[70]);
    // NoOpCacheEvictor never evicts, so the cache space equals what was downloaded.
    cache = new SimpleCache(temp.newFolder("cache"), new NoOpCacheEvictor(),
        new StandaloneDatabaseProvider(RuntimeEnvironment.getApplication()));
    cacheFactory = new CacheDataSource.Factory().setCache(cache)
        .setUpstreamDataSourceFactory(new FileDataSource.Factory());
  }

  @After
  public void tearDown() {
    // Each test builds its own SimpleCache, so each one is released here.
    cache.release();
  }

  private void write(String name, byte[] bytes) throws IOException {
    Files.write(new File(dir, name).toPath(), bytes);
  }

  private Uri uri(String name) {
    return Uri.fromFile(new File(dir, name));
  }

  private HlsPlaylistDownloader downloader(String name) {
    // Runnable::run runs the downloader's work on the calling thread.
    return new HlsPlaylistDownloader(MediaItem.fromUri(uri(name)), cacheFactory, Runnable::run);
  }

  /**
   * The playlist is parsed here so that getSegments can be handed the manifest directly.
   */
  private HlsPlaylist parse(String name) throws IOException {
    try (InputStream in = new FileInputStream(new File(dir, name))) {
      return new HlsPlaylistParser().parse(uri(name), in);
    }
  }

  /** Segment is protected in SegmentDownloader: only a subclass can name it. Never built. */
  private abstract static class SegmentReader extends SegmentDownloader<HlsPlaylist> {
    private SegmentReader() {
      super(null, null, null, null);
    }

    /**
     * Checks the start time in microseconds, the URI and the byte range the entry's DataSpec asks
     * for, where C.LENGTH_UNSET means read to the end.
     */
    static void assertSegment(Object item, long startTimeUs, Uri uri, long position, long length) {
      Segment segment = (Segment) item;
      assertEquals(startTimeUs, segment.startTimeUs);
      assertEquals(uri, segment.dataSpec.uri);
      assertEquals(position, segment.dataSpec.position);
      assertEquals(length, segment.dataSpec.length);
    }
  }

  /**
   * Lets the tests call the check without naming the nested class.
   */
  private static void assertSegment(Object segment, long startTimeUs, Uri uri, long position, long length) {
    SegmentReader.assertSegment(segment, startTimeUs, uri, position, length);
  }

  @Test
  public void mediaPlaylistListsKeyMapAndByteRangesOnce() throws Exception {
    List<?> segments = downloader("media.m3u8")
        .getSegments(cacheFactory.createDataSourceForDownloading(), parse("media.m3u8"), false);

    // Six entries: the playlist itself, the key, the init map, two seg.mp4 ranges and tail.ts.
    assertEquals(6, segments.size());
    // The playlist's own entry starts at 0 and is read whole.
    assertSegment(segments.get(0), 0, uri("media.m3u8"), 0, C.LENGTH_UNSET);
    // The playlist starts at its program date time, 10 s.
    assertSegment(segments.get(1), 10_000_000, uri("key.bin"), 0, C.LENGTH_UNSET);
    // "100@0" gives position 0 and length 100.
    assertSegment(segments.get(2), 10_000_000, uri("init.mp4"), 0, 100);
    assertSegment(segments.get(3), 10_000_000, uri("seg.mp4"), 100, 500);
    // A range without an offset goes on where the previous one ended; the same map is not repeated.
    assertSegment(segments.get(4), 14_000_000, uri("seg.mp4"), 600, 300);
    // 10 + 4 + 4 = 18 s; METHOD=NONE adds no key entry.
    assertSegment(segments.get(5), 18_000_000, uri("tail.ts"), 0, C.LENGTH_UNSET);
  }

  @Test
  public void downloadCachesExactlyTheListedBytes() throws Exception {
    // Runs without a progress listener.
    downloader("media.m3u8").download(null);

    // Playlist text (all ASCII, so chars equal bytes) plus 16 key, 100 init, 500 + 300 segment and
    // 50 tail bytes.
    assertEquals(MEDIA.length() + 16 + 100 + 500 + 300 + 50, cache.getCacheSpace());
  }

  @Test
  public void multivariantPlaylistListsEachMediaPlaylistOnceAndSharesKeys() throws Exception {
    List<?> segments = downloader("multi.m3u8")
        .getSegments(cacheFactory.createDataSourceForDownloading(), parse("multi.m3u8"), false);

    // media.m3u8 (listed twice as a variant) gives 6 entries, audio.m3u8 its playlist and segment.
    assertEquals(8, segments.size());
    // The multivariant playlist itself is not listed; media.m3u8's six entries come first.
    assertSegment(segments.get(0), 0, uri("media.m3u8"), 0, C.LENGTH_UNSET);
    // The audio playlist has no program date time, so its entries start at 0.
    assertSegment(segments.get(6), 0, uri("audio.m3u8"), 0, C.LENGTH_UNSET);
    // key.bin was already listed for media.m3u8, so the audio playlist adds only its segment.
    assertSegment(segments.get(7), 0, uri("audio.aac"), 0, C.LENGTH_UNSET);
  }

  @Test
  public void missingMediaPlaylistIsSkippedOnlyWhileRemoving() throws Exception {
    HlsPlaylistDownloader downloader = downloader("broken.m3u8");
    HlsPlaylist broken = parse("broken.m3u8");

    // With removing true, the unreadable playlist is listed by its URI alone.
    List<?> segments =
        downloader.getSegments(cacheFactory.createDataSourceForDownloading(), broken, true);
    // One entry only, and broken.m3u8 itself is not listed.
    assertEquals(1, segments.size());
    assertSegment(segments.get(0), 0, uri("missing.m3u8"), 0, C.LENGTH_UNSET);

    // With removing false, the same read failure surfaces as an IOException.
    assertThrows(IOException.class,
        () -> downloader.getSegments(cacheFactory.createDataSourceForDownloading(), broken, false));
  }
}
