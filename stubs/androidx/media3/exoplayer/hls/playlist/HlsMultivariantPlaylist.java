// Stand-in for androidx.media3.exoplayer.hls.playlist.HlsMultivariantPlaylist (media3-exoplayer-hls is not served).
package androidx.media3.exoplayer.hls.playlist;

import android.net.Uri;

import androidx.media3.common.StreamKey;

import java.util.ArrayList;
import java.util.Collections;
import java.util.List;

/** An HLS multivariant playlist: the URIs of the media playlists of its variants and renditions. */
public final class HlsMultivariantPlaylist extends HlsPlaylist {

  public static final int GROUP_INDEX_VARIANT = 0;
  public static final int GROUP_INDEX_AUDIO = 1;
  public static final int GROUP_INDEX_SUBTITLE = 2;

  /** Every distinct media playlist URI: variants, then video, audio and subtitle renditions. */
  public final List<Uri> mediaPlaylistUrls;

  private final List<Uri> variants;
  private final List<Uri> videos;
  private final List<Uri> audios;
  private final List<Uri> subtitles;

  /**
   * Variants and renditions are bare URIs in this stub; media3's class holds Variant and Rendition
   * objects with their formats, as well as closed captions and session keys.
   */
  public HlsMultivariantPlaylist(
      String baseUri, List<Uri> variants, List<Uri> videos, List<Uri> audios, List<Uri> subtitles) {
    super(baseUri);
    this.variants = Collections.unmodifiableList(variants);
    this.videos = Collections.unmodifiableList(videos);
    this.audios = Collections.unmodifiableList(audios);
    this.subtitles = Collections.unmodifiableList(subtitles);
    ArrayList<Uri> urls = new ArrayList<>();
    addDistinct(urls, variants);
    addDistinct(urls, videos);
    addDistinct(urls, audios);
    addDistinct(urls, subtitles);
    this.mediaPlaylistUrls = Collections.unmodifiableList(urls);
  }

  /** Keeps the variants, audio and subtitle renditions that the keys name; video renditions go. */
  @Override
  public HlsMultivariantPlaylist copy(List<StreamKey> streamKeys) {
    return new HlsMultivariantPlaylist(
        baseUri,
        copyStreams(variants, GROUP_INDEX_VARIANT, streamKeys),
        Collections.emptyList(),
        copyStreams(audios, GROUP_INDEX_AUDIO, streamKeys),
        copyStreams(subtitles, GROUP_INDEX_SUBTITLE, streamKeys));
  }

  private static void addDistinct(List<Uri> target, List<Uri> urls) {
    for (Uri url : urls) {
      if (!target.contains(url)) {
        target.add(url);
      }
    }
  }

  private static List<Uri> copyStreams(List<Uri> streams, int groupIndex, List<StreamKey> keys) {
    ArrayList<Uri> copied = new ArrayList<>();
    for (int i = 0; i < streams.size(); i++) {
      for (StreamKey key : keys) {
        if (key.groupIndex == groupIndex && key.streamIndex == i) {
          copied.add(streams.get(i));
          break;
        }
      }
    }
    return copied;
  }
}
