/*
 * Undoes a listener registration when a Compose disposable effect leaves the composition: dispose
 * removes the stored callback from the stored PlayerControls.
 */
package app.player.screen;

import androidx.compose.runtime.DisposableEffectResult;

import app.player3.PlayerControls;

public final class DisposeAction implements DisposableEffectResult {
    public final PlayerControls handler;
    public final PlayerControls.Listener callback;

    public DisposeAction(PlayerControls handler, PlayerControls.Listener callback) {
        this.handler = handler;
        this.callback = callback;
    }

    @Override
    public final void dispose() {
        this.handler.removeListener(this.callback);
    }
}
