package app.player.screen;

import playback.PlaybackError;
import app.player3.PlayerControls;

import internal.Intrinsics;
import runtime.MutableFloatState;

/**
 * Player listener that copies the player's volume into a float state. Every other event goes to
 * the interface defaults, and media changes are ignored.
 */
public final class PlaybackListenerAdapter implements PlayerControls.Listener {

    public final MutableFloatState volumeState;

    public PlaybackListenerAdapter(MutableFloatState volumeState) {
        this.volumeState = volumeState;
    }

    @Override
    public final void onPlayerReady(PlayerControls playerControls) {
        PlayerControls.Listener.DefaultImpls.onPlayerReady(playerControls);
    }

    @Override
    public final void onVolumeChanged(PlayerControls adapter) {
        Intrinsics.checkNotNullParameter(adapter, "adapter");
        float volume = PlayerVolume.volumeOf(adapter);
        this.volumeState.setFloatValue(volume);
    }

    @Override
    public final void onPlaybackStateChanged(PlayerControls playerControls, int state) {
        PlayerControls.Listener.DefaultImpls.onPlaybackStateChanged(playerControls);
    }

    @Override
    public final void onPositionChanged(PlayerControls playerControls, long position) {
        PlayerControls.Listener.DefaultImpls.onPositionChanged(playerControls);
    }

    @Override
    public final void onBufferingStart(PlayerControls playerControls) {
        PlayerControls.Listener.DefaultImpls.onBufferingStart(playerControls);
    }

    /**
     * Attaching and detaching only check the argument. No listener is registered or released here.
     */
    @Override
    public final void onAttached(PlayerControls adapter) {
        Intrinsics.checkNotNullParameter(adapter, "adapter");
    }

    @Override
    public final void onDetached(PlayerControls adapter) {
        Intrinsics.checkNotNullParameter(adapter, "adapter");
    }

    @Override
    public final void onVideoSizeChanged(PlayerControls playerControls, int width, int height) {
        PlayerControls.Listener.DefaultImpls.onVideoSizeChanged(playerControls);
    }

    @Override
    public final void onBufferingEnd(PlayerControls playerControls) {
        PlayerControls.Listener.DefaultImpls.onBufferingEnd(playerControls);
    }

    @Override
    public final void onPlay(PlayerControls playerControls) {
        PlayerControls.Listener.DefaultImpls.onPlay(playerControls);
    }

    @Override
    public final void onPause(PlayerControls playerControls) {
        PlayerControls.Listener.DefaultImpls.onPause(playerControls);
    }

    @Override
    public final void onStop(PlayerControls playerControls) {
        PlayerControls.Listener.DefaultImpls.onStop(playerControls);
    }

    @Override
    public final void onSeekStarted(PlayerControls playerControls) {
        PlayerControls.Listener.DefaultImpls.onSeekStarted(playerControls);
    }

    @Override
    public final void onSeekCompleted(PlayerControls playerControls) {
        PlayerControls.Listener.DefaultImpls.onSeekCompleted(playerControls);
    }

    @Override
    public final void onFirstFrameRendered(PlayerControls playerControls) {
        PlayerControls.Listener.DefaultImpls.onFirstFrameRendered(playerControls);
    }

    @Override
    public final void onTracksChanged(PlayerControls playerControls) {
        PlayerControls.Listener.DefaultImpls.onTracksChanged(playerControls);
    }

    /**
     * Unlike most callbacks here, this one does not call the interface default.
     */
    @Override
    public final void onMediaChanged(PlayerControls playerControls) {
    }

    @Override
    public final void onMuteChanged(PlayerControls adapter) {
        Intrinsics.checkNotNullParameter(adapter, "adapter");
        float volume = PlayerVolume.volumeOf(adapter);
        this.volumeState.setFloatValue(volume);
    }

    @Override
    public final void onAudioTrackChanged(PlayerControls playerControls) {
        PlayerControls.Listener.DefaultImpls.onAudioTrackChanged(playerControls);
    }

    @Override
    public final void onSubtitleTrackChanged(PlayerControls playerControls) {
        PlayerControls.Listener.DefaultImpls.onSubtitleTrackChanged(playerControls);
    }

    @Override
    public final void onEndedChanged(PlayerControls playerControls) {
        PlayerControls.Listener.DefaultImpls.onEndedChanged(playerControls);
    }

    @Override
    public final void onError(PlaybackError error) {
        PlayerControls.Listener.DefaultImpls.onError(error);
    }

    @Override
    public final void onReleased(PlayerControls playerControls) {
        PlayerControls.Listener.DefaultImpls.onReleased(playerControls);
    }
}
