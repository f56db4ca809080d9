/*
 * Turns an HLS playlist into the flat list of pieces a SegmentDownloader fetches or removes.
 * getSegments picks the media playlists: every variant URL of a multivariant playlist, or else the
 * playlist's own base URI. It loads each one through getManifest and passes every initialization
 * and media segment to addPlaylistSegments. That helper resolves URIs against the media playlist's
 * base URI. It appends to a segment list and a key-URI set shared by all media playlists of one
 * call, so each encryption key is listed once overall.
 */
package app.hls;

import android.net.Uri;

import androidx.media3.common.MediaItem;
import androidx.media3.common.util.UriUtil;
import androidx.media3.datasource.DataSource;
import androidx.media3.datasource.DataSpec;
import androidx.media3.datasource.cache.CacheDataSource;
import androidx.media3.exoplayer.hls.playlist.HlsMediaPlaylist;
import androidx.media3.exoplayer.hls.playlist.HlsMultivariantPlaylist;
import androidx.media3.exoplayer.hls.playlist.HlsPlaylist;
import androidx.media3.exoplayer.hls.playlist.HlsPlaylistParser;
import androidx.media3.exoplayer.offline.SegmentDownloader;

import java.io.IOException;
import java.util.ArrayList;
import java.util.HashSet;
import java.util.Iterator;
import java.util.List;
import java.util.concurrent.Executor;

public final class HlsPlaylistDownloader extends SegmentDownloader<HlsPlaylist> {

   public HlsPlaylistDownloader(MediaItem mediaItem, CacheDataSource.Factory cacheDataSourceFactory, Executor executor) {
      // SegmentDownloader uses the HlsPlaylistParser to parse every playlist, both the root
      // manifest and the media playlists loaded in getSegments.
      super(mediaItem, new HlsPlaylistParser(), cacheDataSourceFactory, executor);
   }

   public HlsPlaylistDownloader() {
      super(null, null, null, null);
      throw null;
   }

   public static void addPlaylistSegments(HlsMediaPlaylist playlist, HlsMediaPlaylist.Segment segment, HashSet segmentUris, ArrayList segments) {
      // Absolute start time, for example relativeStartTimeUs 4,000,000 in a playlist with
      // startTimeUs 10,000,000 gives 14,000,000, used by both the key entry and the media entry.
      long startTimeUs = segment.relativeStartTimeUs + playlist.startTimeUs;
      String playlistBaseUri = playlist.baseUri;
      String encryptionKeyUri = segment.fullSegmentEncryptionKeyUri;
      Uri keyUri;
      if (encryptionKeyUri != null) {
         keyUri = UriUtil.resolveToUri(playlistBaseUri, encryptionKeyUri);
         // HashSet.add returns false for a key URI already seen, so segments that share one key
         // add it only the first time.
         if (segmentUris.add(keyUri)) {
            segments.add(new SegmentDownloader.Segment(startTimeUs, SegmentDownloader.getCompressibleDataSpec(keyUri)));
         }
      }

      keyUri = UriUtil.resolveToUri(playlistBaseUri, segment.url);
      // The segment's byte range is kept, so sub-ranges of one file become separate pieces; media
      // URIs are not deduplicated.
      DataSpec dataSpec = new DataSpec(keyUri, segment.byteRangeOffset, segment.byteRangeLength);
      segments.add(new SegmentDownloader.Segment(startTimeUs, dataSpec));
   }

   @Override
   public final List<SegmentDownloader.Segment> getSegments(DataSource dataSource, HlsPlaylist manifest, boolean removing) throws IOException, InterruptedException {
      HlsPlaylist playlist = (HlsPlaylist)manifest;
      ArrayList mediaPlaylists = new ArrayList();
      if (playlist instanceof HlsMultivariantPlaylist) {
         List<Uri> mediaPlaylistUrls = ((HlsMultivariantPlaylist)playlist).mediaPlaylistUrls;

         for(int i = 0; i < mediaPlaylistUrls.size(); ++i) {
            mediaPlaylists.add(SegmentDownloader.getCompressibleDataSpec(mediaPlaylistUrls.get(i)));
         }
      } else {
         mediaPlaylists.add(SegmentDownloader.getCompressibleDataSpec(Uri.parse(playlist.baseUri)));
      }

      ArrayList segments = new ArrayList();
      HashSet addedEncryptionKeys = new HashSet();
      Iterator iterator = mediaPlaylists.iterator();

      while(iterator.hasNext()) {
         DataSpec mediaPlaylistDataSpec = (DataSpec)iterator.next();
         // The playlist itself is listed before it is loaded, so it stays in the result even when
         // loading fails during removal.
         segments.add(new SegmentDownloader.Segment(0L, mediaPlaylistDataSpec));

         HlsMediaPlaylist mediaPlaylist;
         try {
            mediaPlaylist = (HlsMediaPlaylist)getManifest(dataSource, mediaPlaylistDataSpec, removing);
         } catch (IOException e) {
            // while removing, a playlist that fails to load is skipped
            if (!removing) {
               throw e;
            }
            continue;
         }

         List playlistSegments = mediaPlaylist.segments;
         HlsMediaPlaylist.Segment lastInitializationSegment = null;

         for(int i = 0; i < playlistSegments.size(); ++i) {
            HlsMediaPlaylist.Segment segment = (HlsMediaPlaylist.Segment)playlistSegments.get(i);
            HlsMediaPlaylist.Segment initializationSegment = segment.initializationSegment;
            // The initialization segment is compared by reference with the previous one only, so
            // it is added again when it comes back after a different one.
            if (initializationSegment != null && initializationSegment != lastInitializationSegment) {
               addPlaylistSegments(mediaPlaylist, initializationSegment, addedEncryptionKeys, segments);
               lastInitializationSegment = initializationSegment;
            }

            addPlaylistSegments(mediaPlaylist, segment, addedEncryptionKeys, segments);
         }
      }

      return segments;
   }

}
