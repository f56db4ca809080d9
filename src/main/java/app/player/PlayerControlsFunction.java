/*
 * Stores every argument of one PlayerControls.content call plus that call's changed flags, so
 * Compose can re-run the controls alone when state they read changes. invoke sets aside the
 * changed value Compose passes in and rebuilds the flags from the stored ones.
 */
package app.player;

import androidx.compose.runtime.Composer;
import androidx.compose.runtime.RecomposeScopeImplKt;
import androidx.compose.ui.Modifier;

import app.playback.PlayerState;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function2;

/** Restart lambda of PlayerControls.content: runs it again with the arguments it was given. */
public final class PlayerControlsFunction implements Function2 {
    public final boolean chatVisible;
    public final boolean muted;
    public final boolean fullscreen;
    public final PlayerState playerState;
    public final Function0 onChatClick;
    public final Function0 onEnterFullscreenClick;
    public final Modifier modifier;
    public final SeekPositionState seekPositionState;
    public final int changedFlags;

    public PlayerControlsFunction(boolean chatVisible, boolean muted, boolean fullscreen, PlayerState playerState, Function0 onChatClick,
            Function0 onEnterFullscreenClick, Modifier modifier, SeekPositionState seekPositionState, int changedFlags) {
        this.chatVisible = chatVisible;
        this.muted = muted;
        this.fullscreen = fullscreen;
        this.playerState = playerState;
        this.onChatClick = onChatClick;
        this.onEnterFullscreenClick = onEnterFullscreenClick;
        this.modifier = modifier;
        this.seekPositionState = seekPositionState;
        this.changedFlags = changedFlags;
    }

    @Override
    public final Object invoke(Object composer, Object changed) {
        PlayerControls.content(chatVisible, muted, fullscreen, playerState, onChatClick, onEnterFullscreenClick, modifier, seekPositionState,
                (Composer) composer, RecomposeScopeImplKt.updateChangedFlags(changedFlags | 1));
        return Unit.INSTANCE;
    }
}
