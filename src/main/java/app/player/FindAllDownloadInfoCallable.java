package app.player;

import androidx.compose.runtime.Composer;
import androidx.compose.runtime.ScopeUpdateScope;
import androidx.compose.ui.Modifier;

import app.player.screen.PlayerScreenState;

import kotlin.jvm.functions.Function0;

/**
 * The player's controls overlay that PlayerControlsContent restarts: the play and pause button
 * over the screen's state (SwitchingAction kind 0 flips it).
 */
public final class FindAllDownloadInfoCallable {
    /** Parameter bits: state 2/4, modifier 16/32. */
    public static final void PlayerControlsOverlay(PlayerScreenState state, Modifier modifier, Composer $composer, int $changed) {
        Composer $composer2 = $composer.startRestartGroup(-1460316187);
        int $dirty = $changed;
        if (($changed & 6) == 0) {
            $dirty |= $composer2.changed(state) ? 4 : 2;
        }
        if (($changed & 48) == 0) {
            $dirty |= $composer2.changed(modifier) ? 32 : 16;
        }
        if (($dirty & 19) != 18 || !$composer2.getSkipping()) {
            boolean playing = state.playing.getValue();
            ToggleButtonKt.ToggleButton(playing, modifier, (Function0) new SwitchingAction(state, 0), $composer2, 0, 0);
        } else {
            $composer2.skipToGroupEnd();
        }
        ScopeUpdateScope scope = $composer2.endRestartGroup();
        if (scope != null) {
            scope.updateScope(new PlayerControlsContent(state, modifier, $changed));
        }
    }
}
