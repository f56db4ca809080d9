/*
 * Feeds the player's video aspect ratio into a Compose float state. It is a Player.Listener whose
 * only callback with a body divides the reported width by the height and stores the result in
 * aspectRatioState. Every other Player.Listener callback here has an empty body, so playback
 * state, timeline, track, cue and error events all leave the state untouched. The listener keeps
 * no state besides that float holder.
 */
package app.player;

import androidx.compose.runtime.MutableFloatState;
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

import java.util.List;

import kotlin.jvm.internal.Intrinsics;

/**
 * Reacts only to video size changes, and every other callback has an empty body. DisposableAction
 * kind 0 detaches it through the player's removeListener.
 */
public final class VideoSizeListener implements Player.Listener {
    /**
     * Written on each video size change and never read in this class.
     */
    public final MutableFloatState aspectRatioState;

    public VideoSizeListener(final MutableFloatState aspectRatioState) {
        this.aspectRatioState = aspectRatioState;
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
     * Playback state changes are ignored, so the stored ratio stays through pauses, stops and
     * restarts until a new size is reported.
     */
    @Override
    public final void onPlaybackStateChanged(final int value) {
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

    /**
     * Stores width divided by height as a float, so 1920 by 1080 gives about 1.778. Because the
     * division is in float, a height of 0 yields Infinity or NaN instead of an ArithmeticException.
     */
    @Override
    public final void onVideoSizeChanged(final VideoSize videoSize) {
        // A null VideoSize fails here before the state is written, which leaves the previous ratio
        // in place.
        Intrinsics.checkNotNullParameter(videoSize, "videoSize");
        this.aspectRatioState.setFloatValue(videoSize.width / (float) videoSize.height);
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
     * Errors are ignored, so a playback failure leaves aspectRatioState at the last reported
     * ratio.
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

    /**
     * The surface size is ignored: the ratio comes from the decoded video size, not from the size
     * of the surface it is drawn on.
     */
    @Override
    public final void onSurfaceSizeChanged(final int width, final int height) {
    }

    @Override
    public final void onSkipSilenceEnabledChanged(final boolean flag) {
    }

    @Override
    public final void onShuffleModeEnabledChanged(final boolean flag) {
    }

    /**
     * The List overload of onCues is overridden with an empty body as well, next to the CueGroup
     * overload.
     */
    @Override
    public final void onCues(final List list) {
    }

    @Override
    public final void onPlayerErrorChanged(final PlaybackException error) {
    }
}
