/*
 * Captures every argument of a PlayerControlsOverlay.content call, so the Compose runtime can
 * rerun that composable alone when something it read changes.
 */
package app.player;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function2;

public final class PlayerOverlayFunction implements Function2 {
    public final boolean playing;
    public final boolean muted;
    public final boolean fullscreen;
    public final boolean live;
    public final boolean chatVisible;
    public final Function0 onChatClick;
    public final Function0 onFullscreenClick;
    public final Function0 onSettingsClick;
    public final Function1 onSeek;
    public final androidx.compose.ui.Modifier modifier;
    /**
     * These are the caller's original flags. invoke sets bit 0 on them before passing them on,
     * which marks each rerun as forced.
     */
    public final int changedFlags;

    public PlayerOverlayFunction(boolean playing, boolean muted, boolean fullscreen, boolean live, boolean chatVisible,
            Function0 onChatClick, Function0 onFullscreenClick, Function0 onSettingsClick, Function1 onSeek,
            androidx.compose.ui.Modifier modifier, int changedFlags) {
        this.playing = playing;
        this.muted = muted;
        this.fullscreen = fullscreen;
        this.live = live;
        this.chatVisible = chatVisible;
        this.onChatClick = onChatClick;
        this.onFullscreenClick = onFullscreenClick;
        this.onSettingsClick = onSettingsClick;
        this.onSeek = onSeek;
        this.modifier = modifier;
        this.changedFlags = changedFlags;
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {
        androidx.compose.runtime.Composer composer = (androidx.compose.runtime.Composer) obj;
        ((Integer) obj2).getClass();
        int updatedFlags = androidx.compose.runtime.RecomposeScopeImplKt.updateChangedFlags(this.changedFlags | 1);
        Function1 onSeek = this.onSeek;
        androidx.compose.ui.Modifier modifier = this.modifier;
        // Arguments are passed back in the order they were captured, so the overlay's flag bit
        // positions still line up with changedFlags.
        PlayerControlsOverlay.content(this.playing, this.muted, this.fullscreen, this.live, this.chatVisible,
                this.onChatClick, this.onFullscreenClick, this.onSettingsClick, onSeek, modifier, composer,
                updatedFlags);
        return Unit.INSTANCE;
    }
}
