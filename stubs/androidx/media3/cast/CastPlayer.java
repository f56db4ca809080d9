// Stand-in for media3-cast's CastPlayer (media3-cast is not served here). No cast device: a cast
// session exists only while the Cast framework stand-in's SessionManager has one (a test starts
// it). Without one the player is idle and offers no commands; with one it sends the items it is
// given to the receiver's queue through the item converter, and the receiver, which is not
// rebuilt, is taken to play that queue once prepared.
package androidx.media3.cast;

import androidx.media3.common.MediaItem;
import androidx.media3.common.Player;
import androidx.media3.common.SimpleBasePlayer;
import androidx.media3.common.util.Util;

import com.google.android.gms.cast.MediaQueueItem;
import com.google.android.gms.cast.framework.CastContext;
import com.google.android.gms.cast.framework.CastSession;
import com.google.android.gms.cast.framework.SessionManagerListener;
import com.google.common.util.concurrent.Futures;
import com.google.common.util.concurrent.ListenableFuture;

import java.util.ArrayList;
import java.util.List;

public final class CastPlayer extends SimpleBasePlayer {
    private final CastContext castContext;
    private final MediaItemConverter mediaItemConverter;
    private final SessionListener sessionListener = new SessionListener();
    private SessionAvailabilityListener sessionAvailabilityListener;
    private List<MediaQueueItem> queue = new ArrayList<>();
    private boolean prepared;
    private boolean playWhenReady;

    public CastPlayer(CastContext castContext, MediaItemConverter mediaItemConverter) {
        super(Util.getCurrentOrMainLooper());
        this.castContext = castContext;
        this.mediaItemConverter = mediaItemConverter;
        castContext.getSessionManager().addSessionManagerListener(sessionListener, CastSession.class);
    }

    /** Whether a cast session is there to play on. */
    public boolean isCastSessionAvailable() {
        return castContext.getSessionManager().getCurrentCastSession() != null;
    }

    public void setSessionAvailabilityListener(SessionAvailabilityListener listener) {
        sessionAvailabilityListener = listener;
    }

    @Override
    protected State getState() {
        if (!isCastSessionAvailable()) {
            // Without a session no command is offered, whereas the library's CastPlayer always
            // keeps a fixed set available.
            return new State.Builder().setAvailableCommands(Player.Commands.EMPTY).build();
        }
        List<MediaItemData> playlist = new ArrayList<>();
        for (MediaQueueItem item : queue) {
            MediaItem mediaItem = mediaItemConverter.toMediaItem(item);
            playlist.add(new MediaItemData.Builder(item).setMediaItem(mediaItem).build());
        }
        // Seek, repeat, speed, metadata and track commands, always offered by the library, are
        // absent.
        Player.Commands commands = new Player.Commands.Builder().addAll(
                COMMAND_PLAY_PAUSE, COMMAND_PREPARE, COMMAND_STOP, COMMAND_RELEASE, COMMAND_SET_MEDIA_ITEM,
                COMMAND_CHANGE_MEDIA_ITEMS, COMMAND_GET_CURRENT_MEDIA_ITEM, COMMAND_GET_TIMELINE).build();
        return new State.Builder()
                .setAvailableCommands(commands)
                .setPlaylist(playlist)
                .setPlayWhenReady(playWhenReady, PLAY_WHEN_READY_CHANGE_REASON_USER_REQUEST)
                .setPlaybackState(prepared && !queue.isEmpty() ? STATE_READY : STATE_IDLE)
                .build();
    }

    @Override
    protected ListenableFuture<?> handleSetMediaItems(List<MediaItem> mediaItems, int startIndex, long startPositionMs) {
        List<MediaQueueItem> items = new ArrayList<>();
        for (MediaItem mediaItem : mediaItems) items.add(mediaItemConverter.toMediaQueueItem(mediaItem));
        queue = items;
        return Futures.immediateVoidFuture();
    }

    @Override
    protected ListenableFuture<?> handlePrepare() {
        prepared = true;
        return Futures.immediateVoidFuture();
    }

    @Override
    protected ListenableFuture<?> handleSetPlayWhenReady(boolean playWhenReady) {
        this.playWhenReady = playWhenReady;
        return Futures.immediateVoidFuture();
    }

    @Override
    protected ListenableFuture<?> handleStop() {
        prepared = false;
        return Futures.immediateVoidFuture();
    }

    @Override
    protected ListenableFuture<?> handleRelease() {
        castContext.getSessionManager().removeSessionManagerListener(sessionListener, CastSession.class);
        return Futures.immediateVoidFuture();
    }

    private final class SessionListener implements SessionManagerListener<CastSession> {
        @Override public void onSessionStarted(CastSession session, String sessionId) {
            invalidateState();
            if (sessionAvailabilityListener != null) sessionAvailabilityListener.onCastSessionAvailable();
        }

        @Override public void onSessionEnded(CastSession session, int error) {
            queue = new ArrayList<>();
            prepared = false;
            invalidateState();
            if (sessionAvailabilityListener != null) sessionAvailabilityListener.onCastSessionUnavailable();
        }

        @Override public void onSessionStarting(CastSession session) {}
        @Override public void onSessionStartFailed(CastSession session, int error) {}
        @Override public void onSessionEnding(CastSession session) {}
        /**
         * A resumed session triggers no availability callback here, unlike the library.
         */
        @Override public void onSessionResuming(CastSession session, String sessionId) {}
        @Override public void onSessionResumed(CastSession session, boolean wasSuspended) {}
        @Override public void onSessionResumeFailed(CastSession session, int error) {}
        @Override public void onSessionSuspended(CastSession session, int reason) {}
    }
}
