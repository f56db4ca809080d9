/*
 * Undoes a listener registration when its Compose DisposableEffect leaves. dispose casts owner to
 * PlayerControls and removes listener from it, but only when kind is 1 and owner is non-null. Any
 * other kind, or a null owner, makes dispose do nothing.
 */
package effects;

import androidx.compose.runtime.DisposableEffectResult;

import app.player3.PlayerControls;

/**
 * The end of a DisposableEffect that put a listener on the player screen's player (kind 1): dispose
 * takes the listener off again. A null player had nothing put on it.
 */
public final class ListenerDisposal implements DisposableEffectResult {
    public final int kind;
    public final Object owner;
    public final Object listener;

    public ListenerDisposal(int kind, Object owner, Object listener) {
        this.kind = kind;
        this.owner = owner;
        this.listener = listener;
    }

    @Override
    public void dispose() {
        if (this.kind == 1 && this.owner != null) {
            ((PlayerControls) this.owner).removeListener((PlayerControls.Listener) this.listener);
        }
    }
}
