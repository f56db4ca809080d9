// Stand-in for media3-cast's MediaItemConverter (media3-cast is not served here): turns a media
// item into the queue item a cast receiver plays, and back.
package androidx.media3.cast;

import androidx.media3.common.MediaItem;

import com.google.android.gms.cast.MediaQueueItem;

public interface MediaItemConverter {
    MediaQueueItem toMediaQueueItem(MediaItem mediaItem);

    MediaItem toMediaItem(MediaQueueItem mediaQueueItem);
}
