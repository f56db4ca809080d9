/*
 * Two framework wrappers: one makes an empty PlaybackStateEvent.Builder, the other sets flag bits
 * on a ContentInfo.Builder unchanged.
 */
package app.metrics;

import android.media.metrics.PlaybackStateEvent;
import android.view.ContentInfo;

public final class PlaybackEventCompat {
    public static PlaybackStateEvent.Builder newPlaybackStateBuilder() {
        return new PlaybackStateEvent.Builder();
    }

    public static void setFlags(final ContentInfo.Builder builder, final int flags) {
        builder.setFlags(flags);
    }
}
