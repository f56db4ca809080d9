// Stand-in for androidx.media3.exoplayer.hls.playlist.HlsPlaylistParser (media3-exoplayer-hls is not served).
package androidx.media3.exoplayer.hls.playlist;

import android.net.Uri;

import androidx.annotation.Nullable;
import androidx.media3.common.C;
import androidx.media3.common.ParserException;
import androidx.media3.common.util.UriUtil;
import androidx.media3.common.util.Util;
import androidx.media3.exoplayer.upstream.ParsingLoadable;

import java.io.BufferedReader;
import java.io.IOException;
import java.io.InputStream;
import java.io.InputStreamReader;
import java.nio.charset.StandardCharsets;
import java.util.ArrayList;
import java.util.List;
import java.util.regex.Matcher;
import java.util.regex.Pattern;

/**
 * Parses an m3u8 playlist. Reads what HlsMediaPlaylist and HlsMultivariantPlaylist hold:
 * #EXTINF, #EXT-X-KEY (METHOD, URI), #EXT-X-MAP (URI, BYTERANGE), #EXT-X-BYTERANGE,
 * #EXT-X-PROGRAM-DATE-TIME, #EXT-X-STREAM-INF and #EXT-X-MEDIA (TYPE, URI).
 */
public final class HlsPlaylistParser implements ParsingLoadable.Parser<HlsPlaylist> {

  private static final String TAG_EXTM3U = "#EXTM3U";
  private static final String TAG_STREAM_INF = "#EXT-X-STREAM-INF";
  private static final String TAG_MEDIA = "#EXT-X-MEDIA:";
  private static final String TAG_EXTINF = "#EXTINF:";
  private static final String TAG_KEY = "#EXT-X-KEY:";
  private static final String TAG_MAP = "#EXT-X-MAP:";
  private static final String TAG_BYTERANGE = "#EXT-X-BYTERANGE:";
  private static final String TAG_PROGRAM_DATE_TIME = "#EXT-X-PROGRAM-DATE-TIME:";
  private static final String TAG_TARGET_DURATION = "#EXT-X-TARGETDURATION";

  private static final Pattern REGEX_URI = Pattern.compile("URI=\"(.+?)\"");
  private static final Pattern REGEX_ATTR_BYTERANGE = Pattern.compile("BYTERANGE=\"(\\d+(?:@\\d+)?)\"");
  private static final Pattern REGEX_METHOD = Pattern.compile("METHOD=([A-Z0-9-]+)");
  private static final Pattern REGEX_TYPE = Pattern.compile("TYPE=([A-Z-]+)");
  private static final Pattern REGEX_EXTINF = Pattern.compile("#EXTINF:([\\d.]+)\\b");

  @Override
  public HlsPlaylist parse(Uri uri, InputStream inputStream) throws IOException {
    BufferedReader reader =
        new BufferedReader(new InputStreamReader(inputStream, StandardCharsets.UTF_8));
    List<String> lines = new ArrayList<>();
    String line;
    while ((line = reader.readLine()) != null) {
      line = line.trim();
      if (!line.isEmpty()) {
        lines.add(line);
      }
    }
    // A leading byte-order mark survives trim(), so such input fails here, while media3's parser
    // skips it and throws UnrecognizedInputFormatException.
    if (lines.isEmpty() || !lines.get(0).startsWith(TAG_EXTM3U)) {
      throw ParserException.createForMalformedManifest(
          "Input does not start with the #EXTM3U header.", null);
    }
    String baseUri = uri.toString();
    for (String l : lines) {
      // A lone #EXT-X-MEDIA line also picks a multivariant playlist here, while media3's parser
      // looks for #EXT-X-STREAM-INF.
      if (l.startsWith(TAG_STREAM_INF) || l.startsWith(TAG_MEDIA)) {
        return parseMultivariantPlaylist(lines, baseUri);
      }
      if (l.startsWith(TAG_EXTINF) || l.startsWith(TAG_TARGET_DURATION)) {
        break;
      }
    }
    // Input with no recognised tag becomes a media playlist here, often an empty one, while
    // media3's parser throws a ParserException.
    return parseMediaPlaylist(lines, baseUri);
  }

  private static HlsMultivariantPlaylist parseMultivariantPlaylist(List<String> lines, String baseUri)
      throws ParserException {
    List<Uri> variants = new ArrayList<>();
    List<Uri> videos = new ArrayList<>();
    List<Uri> audios = new ArrayList<>();
    List<Uri> subtitles = new ArrayList<>();
    boolean expectVariantUri = false;
    for (String line : lines) {
      if (line.startsWith(TAG_STREAM_INF)) {
        expectVariantUri = true;
      } else if (line.startsWith(TAG_MEDIA)) {
        String uri = parseOptionalStringAttr(line, REGEX_URI);
        // Renditions without a URI (muxed audio, closed captions) have no playlist of their own.
        if (uri == null) {
          continue;
        }
        String type = parseStringAttr(line, REGEX_TYPE);
        Uri url = UriUtil.resolveToUri(baseUri, uri);
        if ("VIDEO".equals(type)) {
          videos.add(url);
        } else if ("AUDIO".equals(type)) {
          audios.add(url);
        } else if ("SUBTITLES".equals(type)) {
          subtitles.add(url);
        }
      } else if (!line.startsWith("#") && expectVariantUri) {
        variants.add(UriUtil.resolveToUri(baseUri, line));
        expectVariantUri = false;
      }
    }
    return new HlsMultivariantPlaylist(baseUri, variants, videos, audios, subtitles);
  }

  private static HlsMediaPlaylist parseMediaPlaylist(List<String> lines, String baseUri)
      throws ParserException {
    List<HlsMediaPlaylist.Segment> segments = new ArrayList<>();
    long playlistStartTimeUs = 0;
    long segmentStartTimeUs = 0;
    long segmentDurationUs = 0;
    long segmentByteRangeOffset = 0;
    long segmentByteRangeLength = C.LENGTH_UNSET;
    @Nullable String fullSegmentEncryptionKeyUri = null;
    @Nullable HlsMediaPlaylist.Segment initializationSegment = null;
    // #EXT-X-DEFINE variables are not substituted, and #EXT-X-DISCONTINUITY, #EXT-X-ENDLIST and
    // part tags are skipped, unlike in media3's parser.
    for (String line : lines) {
      if (line.startsWith(TAG_EXTINF)) {
        segmentDurationUs = parseTimeSecondsToUs(line, REGEX_EXTINF);
      } else if (line.startsWith(TAG_KEY)) {
        // The IV attribute is not read here, while media3's parser keeps it on each segment.
        String method = parseStringAttr(line, REGEX_METHOD);
        // Only AES-128 encrypts whole segments with a key file; NONE ends encryption, and the
        // SAMPLE-AES methods are handled by DRM, not by a key to fetch.
        fullSegmentEncryptionKeyUri =
            "AES-128".equals(method) ? parseStringAttr(line, REGEX_URI) : null;
      } else if (line.startsWith(TAG_MAP)) {
        String uri = parseStringAttr(line, REGEX_URI);
        long mapByteRangeOffset = 0;
        long mapByteRangeLength = C.LENGTH_UNSET;
        String byteRange = parseOptionalStringAttr(line, REGEX_ATTR_BYTERANGE);
        if (byteRange != null) {
          String[] split = Util.split(byteRange, "@");
          mapByteRangeLength = Long.parseLong(split[0]);
          if (split.length > 1) {
            mapByteRangeOffset = Long.parseLong(split[1]);
          }
        }
        // An AES-128 initialization segment without an IV is accepted here, while media3's parser
        // throws.
        initializationSegment =
            new HlsMediaPlaylist.Segment(
                uri, null, 0, 0, fullSegmentEncryptionKeyUri, mapByteRangeOffset, mapByteRangeLength);
      } else if (line.startsWith(TAG_BYTERANGE)) {
        String[] split = Util.split(line.substring(TAG_BYTERANGE.length()), "@");
        segmentByteRangeLength = Long.parseLong(split[0]);
        // Without an offset the range starts where the previous segment's range ended.
        if (split.length > 1) {
          segmentByteRangeOffset = Long.parseLong(split[1]);
        }
      } else if (line.startsWith(TAG_PROGRAM_DATE_TIME)) {
        if (playlistStartTimeUs == 0) {
          long programDateTimeUs =
              Util.msToUs(Util.parseXsDateTime(line.substring(TAG_PROGRAM_DATE_TIME.length())));
          playlistStartTimeUs = programDateTimeUs - segmentStartTimeUs;
        }
      } else if (!line.startsWith("#")) {
        if (segmentByteRangeLength == C.LENGTH_UNSET) {
          segmentByteRangeOffset = 0;
        }
        segments.add(
            new HlsMediaPlaylist.Segment(
                line,
                initializationSegment,
                segmentDurationUs,
                segmentStartTimeUs,
                fullSegmentEncryptionKeyUri,
                segmentByteRangeOffset,
                segmentByteRangeLength));
        segmentStartTimeUs += segmentDurationUs;
        segmentDurationUs = 0;
        if (segmentByteRangeLength != C.LENGTH_UNSET) {
          segmentByteRangeOffset += segmentByteRangeLength;
        }
        segmentByteRangeLength = C.LENGTH_UNSET;
      }
    }
    return new HlsMediaPlaylist(baseUri, playlistStartTimeUs, segments);
  }

  private static long parseTimeSecondsToUs(String line, Pattern pattern) throws ParserException {
    return (long) (Double.parseDouble(parseStringAttr(line, pattern)) * C.MICROS_PER_SECOND);
  }

  private static String parseStringAttr(String line, Pattern pattern) throws ParserException {
    String value = parseOptionalStringAttr(line, pattern);
    if (value == null) {
      throw ParserException.createForMalformedManifest(
          "Couldn't match " + pattern.pattern() + " in " + line, null);
    }
    return value;
  }

  @Nullable
  private static String parseOptionalStringAttr(String line, Pattern pattern) {
    Matcher matcher = pattern.matcher(line);
    return matcher.find() ? matcher.group(1) : null;
  }
}
