package ui.home.carousel;

import androidx.media3.exoplayer.ExoPlayer;

/**
 * Passes the listener to player.s, the same call PlaybackEndListener makes on itself when playback
 * ends. The argument given to a is ignored.
 */
public final class RemovePlayerListenerAction
implements kc.l_2 {
    public final ExoPlayer player;
    public final PlaybackEndListener listener;

    public RemovePlayerListenerAction(ExoPlayer exoPlayer, PlaybackEndListener playbackEndListener) {
        this.player = exoPlayer;
        this.listener = playbackEndListener;
    }

    @Override
    public final Object a(Object object) {
        this.player.s(this.listener);
        return Xb.y_2.a;
    }
}
