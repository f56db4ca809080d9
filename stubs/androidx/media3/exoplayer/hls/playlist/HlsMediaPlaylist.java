// Stand-in for androidx.media3.exoplayer.hls.playlist.HlsMediaPlaylist (media3-exoplayer-hls is not served).
package androidx.media3.exoplayer.hls.playlist;

import androidx.annotation.Nullable;
import androidx.media3.common.StreamKey;

import java.util.Collections;
import java.util.List;

/** An HLS media playlist: the segments of one rendition. */
public final class HlsMediaPlaylist extends HlsPlaylist {

  /** One media segment, or the initialization segment that media segments point to. */
  public static final class Segment {
    /** The segment's URI as written in the playlist, relative to the playlist's base URI. */
    public final String url;
    /** The initialization segment (#EXT-X-MAP) in force for this segment, or null. */
    @Nullable public final Segment initializationSegment;
    public final long durationUs;
    /** Start time relative to the playlist start: the sum of the durations before it. */
    public final long relativeStartTimeUs;
    /** The AES-128 key URI (#EXT-X-KEY) as written in the playlist, or null if not encrypted. */
    @Nullable public final String fullSegmentEncryptionKeyUri;
    public final long byteRangeOffset;
    /** The byte range length, or C.LENGTH_UNSET for the whole resource. */
    public final long byteRangeLength;

    /**
     * Unlike media3's Segment, this one keeps no encryption IV, title, discontinuity sequence, DRM
     * data, gap flag or parts.
     */
    public Segment(
        String url,
        @Nullable Segment initializationSegment,
        long durationUs,
        long relativeStartTimeUs,
        @Nullable String fullSegmentEncryptionKeyUri,
        long byteRangeOffset,
        long byteRangeLength) {
      this.url = url;
      this.initializationSegment = initializationSegment;
      this.durationUs = durationUs;
      this.relativeStartTimeUs = relativeStartTimeUs;
      this.fullSegmentEncryptionKeyUri = fullSegmentEncryptionKeyUri;
      this.byteRangeOffset = byteRangeOffset;
      this.byteRangeLength = byteRangeLength;
    }
  }

  /** Start of the playlist in microseconds (from #EXT-X-PROGRAM-DATE-TIME), or 0. */
  public final long startTimeUs;
  public final List<Segment> segments;

  /**
   * This stub keeps only the base URI, start time and segments; media3's playlist also holds the
   * media sequence, target duration, end-list flag and more.
   */
  public HlsMediaPlaylist(String baseUri, long startTimeUs, List<Segment> segments) {
    super(baseUri);
    this.startTimeUs = startTimeUs;
    this.segments = Collections.unmodifiableList(segments);
  }

  @Override
  public HlsMediaPlaylist copy(List<StreamKey> streamKeys) {
    // A media playlist has a single stream, so there is nothing to filter.
    return this;
  }
}
