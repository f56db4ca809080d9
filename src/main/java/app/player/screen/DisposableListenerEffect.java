/*
 * DisposableEffect body that registers a PlaybackListenerAdapter on the player, so changes in the
 * muted state write the player's volume into volumeState. It returns a ListenerDisposal built from
 * 1, the player and that same adapter, which pairs each registration with its disposal.
 */
package app.player.screen;

import app.player3.PlayerControls;

import effects.ListenerDisposal;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Intrinsics;
import androidx.compose.runtime.DisposableEffectScope;
import androidx.compose.runtime.MutableFloatState;

public final class DisposableListenerEffect implements Function1<Object, Object> {

    public final PlayerControls videoPlayer;

    public final MutableFloatState volumeState;

    public DisposableListenerEffect(PlayerControls playerControls, MutableFloatState volumeState) {
        this.videoPlayer = playerControls;
        this.volumeState = volumeState;
    }

    @Override
    public final Object invoke(Object obj) {
        Intrinsics.checkNotNullParameter((DisposableEffectScope) obj, "$this$DisposableEffect");
        // A new adapter is made on each run, so every registration has its own instance.
        PlaybackListenerAdapter playbackListenerAdapter = new PlaybackListenerAdapter(this.volumeState);
        PlayerControls playerControls = this.videoPlayer;
        // With a null player no listener is added, but a ListenerDisposal is still returned that
        // holds the null player.
        if (playerControls != null) {
            playerControls.addListener(playbackListenerAdapter);
        }
        return new ListenerDisposal(1, playerControls, playbackListenerAdapter);
    }
}
