/*
 * Player listener that mirrors two player events into PreviewSettings: whether playback is
 * running, and whether the volume is at zero. The mute state is also saved to SharedPreferences.
 * Every other callback is an empty override, so those events are ignored.
 */
package app.ui3;

import android.content.SharedPreferences;

import androidx.media3.common.AudioAttributes;
import androidx.media3.common.DeviceInfo;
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
import androidx.media3.common.text.Cue;
import androidx.media3.common.text.CueGroup;

import java.util.List;

public final class PreviewSettingsListener implements Player.Listener {
    /**
     * Writes go into this object's state, so every holder of the same PreviewSettings sees them.
     */
    public final PreviewSettings $settings;

    public PreviewSettingsListener(PreviewSettings previewSettings) {
        this.$settings = previewSettings;
    }

    /**
     * Player.Listener declares its callbacks as default methods with empty bodies, so these empty
     * overrides behave the same as leaving them out.
     */
    @Override
    public final void onAvailableCommandsChanged(Player.Commands availableCommands) {
    }

    @Override
    public final void onDeviceVolumeChanged(int volume, boolean muted) {
    }

    @Override
    public final void onAudioAttributesChanged(AudioAttributes audioAttributes) {
    }

    @Override
    public final void onDeviceInfoChanged(DeviceInfo deviceInfo) {
    }

    @Override
    public final void onMediaItemTransition(MediaItem mediaItem, int reason) {
    }

    @Override
    public final void onPlaybackParametersChanged(PlaybackParameters playbackParameters) {
    }

    @Override
    public final void onMediaMetadataChanged(MediaMetadata value) {
    }

    @Override
    public final void onVideoSizeChanged(VideoSize videoSize) {
    }

    @Override
    public final void onPlayWhenReadyChanged(boolean playWhenReady, int reason) {
    }

    @Override
    public final void onMetadata(Metadata metadata) {
    }

    @Override
    public final void onPlayerError(PlaybackException error) {
    }

    @Override
    public final void onPositionDiscontinuity(Player.PositionInfo oldPosition, Player.PositionInfo newPosition, int reason) {
    }

    @Override
    public final void onSurfaceSizeChanged(int width, int height) {
    }

    @Override
    public final void onIsPlayingChanged(boolean isPlaying) {
        // Boxes the flag and writes it to snapshot state, so readers recompose only when the value
        // actually flips.
        this.$settings.isPlaying.setValue(Boolean.valueOf(isPlaying));
    }

    @Override
    public final void onPlayerErrorChanged(PlaybackException error) {
    }

    @Override
    public final void onRepeatModeChanged(int repeatMode) {
    }

    @Override
    public final void onTimelineChanged(Timeline timeline, int reason) {
    }

    @Override
    public final void onPlaybackStateChanged(int state) {
    }

    @Override
    public final void onIsLoadingChanged(boolean isLoading) {
    }

    @Override
    public final void onCues(List<Cue> cues) {
    }

    @Override
    public final void onShuffleModeEnabledChanged(boolean shuffleModeEnabled) {
    }

    /**
     * Any volume at or below zero counts as muted: 0.0 gives true and 0.25 gives false. The same
     * flag goes both to state and to preferences.
     */
    @Override
    public final void onVolumeChanged(float volume) {
        boolean zB;
        if (volume <= 0.0F) {
            zB = true;
        } else {
            zB = false;
        }
        PreviewSettings previewSettings = this.$settings;
        previewSettings.isMuted.setValue(Boolean.valueOf(zB));
        // Saved under preview_muted_by_default. apply updates the in-memory preferences at once
        // and writes to disk in the background, so this player callback does not block on storage.
        SharedPreferences.Editor editorEdit = previewSettings.preferences.edit();
        editorEdit.putBoolean("preview_muted_by_default", zB);
        editorEdit.apply();
    }

    @Override
    public final void onRenderedFirstFrame() {
    }

    @Override
    public final void onTracksChanged(Tracks tracks) {
    }

    @Override
    public final void onAudioSessionIdChanged(int audioSessionId) {
    }

    @Override
    public final void onTrackSelectionParametersChanged(TrackSelectionParameters parameters) {
    }

    @Override
    public final void onCues(CueGroup cueGroup) {
    }
}
