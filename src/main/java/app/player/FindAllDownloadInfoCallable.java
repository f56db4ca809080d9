/*
 * Holds two restartable composables for the player's controls. PlayerControlsOverlay turns the
 * screen state's playing flag into a toggle button whose action is a SwitchingAction built over
 * the same state, and it skips when neither argument changed. ControlsLayout forwards the
 * arguments it draws to ControlsLayoutBody. It hands every argument, drawn or not, to its restart
 * object, so a restart repeats the same call.
 */
package app.player;

import androidx.compose.runtime.Composer;
import androidx.compose.runtime.ScopeUpdateScope;
import androidx.compose.ui.Modifier;

import app.player.screen.PlayerScreenState;

import app.player3.DraftViewModel;

import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;

/**
 * The player's controls overlay that PlayerControlsContent restarts: the play and pause button
 * over the screen's state (SwitchingAction kind 0 flips it); and the controls layout that
 * ControlsLayoutContent restarts.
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
        // Mask 19 keeps the force bit and both slots' low bits; 18 means state and modifier are
        // unchanged and the run is not forced, so only then may the body be skipped.
        if (($dirty & 19) != 18 || !$composer2.getSkipping()) {
            // Reading playing inside this restart group subscribes the group, so a play or pause
            // recomposes just this overlay.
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

    /**
     * The cast controls (ControlsLayoutBody). Its callers say nothing of what isConnected, castState
     * and onSelect change, so they only go on to its restart.
     */
    public static final void ControlsLayout(CrashController connectionState, boolean isConnected, boolean isLoading, boolean hasError, boolean isAvailable,
            DraftViewModel castState, Function0 onClick, Function0 onRetry, Function1 onSelect, Modifier modifier, Composer $composer, int $changed) {
        Composer $composer2 = $composer.startRestartGroup(-1224400529);
        // There is no skip check, and the changed flags are 0: the body runs on every pass and
        // compares its arguments itself.
        ControlsLayoutBodyKt.ControlsLayoutBody(connectionState, isLoading, hasError, isAvailable, onClick, onRetry, modifier, $composer2, 0);
        ScopeUpdateScope scope = $composer2.endRestartGroup();
        if (scope != null) {
            scope.updateScope(new ControlsLayoutContent(connectionState, isConnected, isLoading, hasError, isAvailable, castState, onClick, onRetry, onSelect, modifier, $changed));
        }
    }
}
