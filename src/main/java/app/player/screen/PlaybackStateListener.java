/*
 * Player listener that copies the player's isEnded value into playingState each time the ended
 * state changes; the other callbacks are left as inherited.
 */
package app.player.screen;

import app.player3.PlayerControls;
import app.player3.PlayerControlsListener;

import androidx.compose.runtime.MutableState;

import kotlin.jvm.internal.Intrinsics;

public final class PlaybackStateListener extends PlayerControlsListener {

    public final MutableState<Boolean> playingState;

    public PlaybackStateListener(MutableState<Boolean> playingState) {
        this.playingState = playingState;
    }

    @Override
    public final void onEndedChanged(PlayerControls adapter) {
        Intrinsics.checkNotNullParameter(adapter, "adapter");
        Boolean ended = adapter.isEnded();
        // The stored value is the ended flag itself, so true here means playback has ended.
        this.playingState.setValue(ended);
    }

}
