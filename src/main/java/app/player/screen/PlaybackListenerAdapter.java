package app.player.screen;

import app.player3.PlayerControls;
import app.player3.PlayerControlsListener;

import kotlin.jvm.internal.Intrinsics;
import androidx.compose.runtime.MutableFloatState;

/**
 * Player listener that copies the player's volume (muted or not) into a float state. Every other event goes to
 * the interface defaults, and media changes are ignored.
 */
public final class PlaybackListenerAdapter extends PlayerControlsListener {

    public final MutableFloatState volumeState;

    public PlaybackListenerAdapter(MutableFloatState volumeState) {
        this.volumeState = volumeState;
    }

    @Override
    public final void onMutedChanged(PlayerControls adapter) {
        Intrinsics.checkNotNullParameter(adapter, "adapter");
        float volume = PlayerVolume.volumeOf(adapter);
        this.volumeState.setFloatValue(volume);
    }

}
