/*
 * Undoes what a disposable effect set up. owner and target are cast to kind-specific types only
 * when dispose runs, so a mismatched kind fails at that point with ClassCastException.
 */
package app.player;

import androidx.compose.runtime.DisposableEffectResult;
import app.player3.PlayerControls;
import app.util4.PlayerModel;

/**
 * Kind 0 removes the delegate from the adapter and then clears its video surface. Any other kind drops
 * a listener from the model's listeners.
 */
public final class ReleaseAction implements DisposableEffectResult {
    public final int kind;
    public final Object owner;
    public final Object target;

    @Override
    public final void dispose() {
        switch (this.kind) {
            case 0:
                final AdapterListenerDelegate listener = (AdapterListenerDelegate) this.target;
                final PlayerControls adapter = (PlayerControls) this.owner;
                // The delegate is removed from the adapter first, and then the adapter's surface
                // is cleared; both calls act on the same adapter.
                adapter.removeListener(listener);
                adapter.setVideoSurface(null);
                return;
            default:
                final PlayerModel.PlayerListener modelListener = (PlayerModel.PlayerListener) this.target;
                final PlayerModel model = (PlayerModel) this.owner;
                // Collection.remove drops one matching entry if there is one. A listener that is
                // not present leaves the collection unchanged.
                model.playerListeners.remove(modelListener);
                return;
        }
    }

    public ReleaseAction(final int kind, final Object owner, final Object target) {
        this.kind = kind;
        this.owner = owner;
        this.target = target;
    }
}
