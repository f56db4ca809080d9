/*
 * Turns the player's end of playback into the resumption of a suspended coroutine. An instance
 * holding endSignal is registered with the player; when the state reaches ended, the listener
 * detaches itself and resumes endSignal with Unit, which lets the waiting code continue.
 * RemovePlayerListenerAction makes the same removeListener call from outside, which detaches the
 * listener without waiting for playback to end.
 */
package ui.home.carousel;

import androidx.media3.common.AudioAttributes;
import androidx.media3.common.MediaItem;
import androidx.media3.common.MediaMetadata;
import androidx.media3.common.Metadata;
import androidx.media3.common.PlaybackException;
import androidx.media3.common.PlaybackParameters;
import androidx.media3.common.Player;
import androidx.media3.common.Timeline;
import androidx.media3.common.TrackSelectionParameters;
import androidx.media3.common.Tracks;
import androidx.media3.common.VideoSize;
import androidx.media3.common.text.CueGroup;

import androidx.media3.exoplayer.ExoPlayer;

import java.util.List;

import kotlin.Unit;
import kotlinx.coroutines.CancellableContinuation;

/**
 * Waits for playback state 4, then passes itself to player.removeListener and sends a unit value to endSignal.
 * Every other callback is deliberately empty.
 */
public final class PlaybackEndListener
implements Player.Listener {
    /**
     * removeListener is called on this player, so it must be the same instance the listener was
     * added to.
     */
    public final ExoPlayer player;
    /**
     * Resumed with Unit when playback ends; nothing here resumes it with a failure or cancels it.
     */
    public final CancellableContinuation endSignal;

    public PlaybackEndListener(ExoPlayer exoPlayer, CancellableContinuation endSignal) {
        this.player = exoPlayer;
        this.endSignal = endSignal;
    }

    @Override
    public final void onRepeatModeChanged(final int value) {
    }

    @Override
    public final void onIsLoadingChanged(final boolean flag) {
    }

    @Override
    public final void onEvents(final Player player, final Player.Events events) {
    }

    @Override
    public final void onPlayWhenReadyChanged(final boolean flag, final int value) {
    }

    @Override
    public final void onVolumeChanged(final float value) {
    }

    /**
     * Idle, buffering and ready (states 1 to 3) are ignored; only the ended state acts.
     */
    @Override
    public final void onPlaybackStateChanged(final int playbackState) {
        // 4: playback has ended
        if (playbackState == 4) {
            // The listener is handed to removeListener before endSignal.resumeWith runs, so whatever reacts to the
            // signal sees it already detached. A second state-4 callback on the same registration
            // would signal again.
            this.player.removeListener(this);
            Unit unit = Unit.INSTANCE;
            // Kotlin's Result is an inline value class, so the bare Unit passed here is the
            // successful result, and the suspended caller resumes normally with Unit.
            this.endSignal.resumeWith(unit);
        }
    }

    @Override
    public final void onTimelineChanged(final Timeline timeline, final int value) {
    }

    @Override
    public final void onPlaybackParametersChanged(final PlaybackParameters parameters) {
    }

    @Override
    public final void onAudioAttributesChanged(final AudioAttributes info) {
    }

    @Override
    public final void onMediaItemTransition(final MediaItem item, final int value) {
    }

    @Override
    public final void onMediaMetadataChanged(final MediaMetadata metadata) {
    }

    @Override
    public final void onAvailableCommandsChanged(final Player.Commands commands) {
    }

    @Override
    public final void onTrackSelectionParametersChanged(final TrackSelectionParameters parameters) {
    }

    @Override
    public final void onPlaybackSuppressionReasonChanged(final int value) {
    }

    @Override
    public final void onVideoSizeChanged(final VideoSize videoSize) {
    }

    @Override
    public final void onRenderedFirstFrame() {
    }

    @Override
    public final void onDeviceVolumeChanged(final int value, final boolean flag) {
    }

    @Override
    public final void onMetadata(final Metadata metadata) {
    }

    @Override
    public final void onTracksChanged(final Tracks tracks) {
    }

    /**
     * Left empty, so a playback error does not resume endSignal; only state 4 does.
     */
    @Override
    public final void onPlayerError(final PlaybackException error) {
    }

    @Override
    public final void onPositionDiscontinuity(final Player.PositionInfo previous, final Player.PositionInfo current, final int value) {
    }

    @Override
    public final void onCues(final CueGroup cues) {
    }

    @Override
    public final void onSurfaceSizeChanged(final int width, final int height) {
    }

    @Override
    public final void onSkipSilenceEnabledChanged(final boolean flag) {
    }

    @Override
    public final void onShuffleModeEnabledChanged(final boolean flag) {
    }

    @Override
    public final void onCues(final List list) {
    }

    @Override
    public final void onPlayerErrorChanged(final PlaybackException error) {
    }
}
