/*
 * Restart lambda for the player controls overlay: on each scope restart, it calls
 * PlayerControlsOverlay again with the stored screen state and modifier.
 */
package app.player;

import app.player.screen.PlayerScreenState;
import androidx.compose.ui.Modifier;
import kotlin.Unit;
import kotlin.jvm.functions.Function2;
import androidx.compose.runtime.Composer;
import androidx.compose.runtime.RecomposeScopeImplKt;

public final class PlayerControlsContent implements Function2 {
    public final int changedFlags;
    public final Modifier modifier;
    public final PlayerScreenState state;

    public PlayerControlsContent(PlayerScreenState playerScreenState, Modifier modifier, int i) {
        this.state = playerScreenState;
        this.modifier = modifier;
        // These are the flags from the first call; invoke sets the lowest bit and passes them
        // through updateChangedFlags before forwarding.
        this.changedFlags = i;
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {
        Composer composer = (Composer) obj;
        ((Integer) obj2).getClass();
        FindAllDownloadInfoCallable.PlayerControlsOverlay(this.state, this.modifier, composer, RecomposeScopeImplKt.updateChangedFlags(this.changedFlags | 1));
        return Unit.INSTANCE;
    }
}
