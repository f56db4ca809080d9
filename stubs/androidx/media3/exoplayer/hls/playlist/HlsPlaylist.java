// Stand-in for androidx.media3.exoplayer.hls.playlist.HlsPlaylist (media3-exoplayer-hls is not served).
package androidx.media3.exoplayer.hls.playlist;

import androidx.media3.exoplayer.offline.FilterableManifest;

/** An HLS playlist: a multivariant playlist or a media playlist. */
public abstract class HlsPlaylist implements FilterableManifest<HlsPlaylist> {

  /** The URI the playlist was loaded from, against which its relative URIs resolve. */
  public final String baseUri;

  /**
   * Only the base URI is kept; media3's also keeps the tags and the independent-segments flag.
   */
  protected HlsPlaylist(String baseUri) {
    this.baseUri = baseUri;
  }
}
