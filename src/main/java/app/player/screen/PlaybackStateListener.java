package app.player.screen;

import playback.PlaybackError;
import app.player3.PlayerControls;

import runtime.MutableState;

import internal.Intrinsics;

/**
 * Listener whose only state update comes from the ended event. All other events use the interface
 * defaults, and media changes are ignored.
 */
public final class PlaybackStateListener implements PlayerControls.Listener {

    public final MutableState<Boolean> playingState;

    public PlaybackStateListener(MutableState<Boolean> playingState) {
        this.playingState = playingState;
    }

    @Override
    public final void onPlayerReady(PlayerControls playerControls) {
        PlayerControls.Listener.DefaultImpls.onPlayerReady(playerControls);
    }

    @Override
    public final void onVolumeChanged(PlayerControls playerControls) {
        PlayerControls.Listener.DefaultImpls.onVolumeChanged(playerControls);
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
     * Attaching and detaching only check the argument for null.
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

    @Override
    public final void onMediaChanged(PlayerControls playerControls) {
    }

    /**
     * Mute changes are not tracked here. This listener only follows the ended flag.
     */
    @Override
    public final void onMuteChanged(PlayerControls playerControls) {
        PlayerControls.Listener.DefaultImpls.onMuteChanged(playerControls);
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
    public final void onEndedChanged(PlayerControls adapter) {
        Intrinsics.checkNotNullParameter(adapter, "adapter");
        // playingState receives isEnded() unchanged, so it holds true when the player reports that
        // playback has ended.
        Boolean ended = adapter.isEnded();
        this.playingState.setValue(ended);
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
