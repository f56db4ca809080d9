package app.player;

import app.util4.PlayerModel;
import app.util4.PlayerModelListener;

/**
 * Kind 0 removes the delegate from the adapter and then calls n0(null) on it. Any other kind drops
 * a listener from the model's listeners.
 */
public final class ReleaseAction implements Z.L_2 {
    public final int kind;
    public final Object owner;
    public final Object target;

    @Override
    public final void a() {
        switch (this.kind) {
            case 0:
                final AdapterListenerDelegate listener = (AdapterListenerDelegate) this.target;
                final Ub.C_2 adapter = (Ub.C_2) this.owner;
                adapter.d0(listener);
                adapter.n0(null);
                return;
            default:
                final PlayerModelListener modelListener = (PlayerModelListener) this.target;
                final PlayerModel model = (PlayerModel) this.owner;
                model.listeners.remove(modelListener);
                return;
        }
    }

    public ReleaseAction(final int kind, final Object owner, final Object target) {
        this.kind = kind;
        this.owner = owner;
        this.target = target;
    }
}
