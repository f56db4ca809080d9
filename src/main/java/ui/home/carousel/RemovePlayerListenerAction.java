package ui.home.carousel;

import androidx.media3.exoplayer.ExoPlayer;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;

/**
 * Passes the listener to player.removeListener, the same call PlaybackEndListener makes on itself when playback
 * ends. The argument given to invoke is ignored.
 */
public final class RemovePlayerListenerAction
implements Function1 {
    public final ExoPlayer player;
    public final PlaybackEndListener listener;

    public RemovePlayerListenerAction(ExoPlayer exoPlayer, PlaybackEndListener playbackEndListener) {
        this.player = exoPlayer;
        this.listener = playbackEndListener;
    }

    @Override
    public final Object invoke(Object object) {
        this.player.removeListener(this.listener);
        return Unit.INSTANCE;
    }
}
