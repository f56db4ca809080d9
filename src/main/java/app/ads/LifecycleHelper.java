/*
 * Tracks whether its host is started and lets a ClientManager use it only while it has active
 * clients. The manager's activeHelper and helperClients fields are the shared state, guarded by
 * ClientManager.LOCK.
 */
package app.ads;

import androidx.collection.ArraySet;

/**
 * Hands itself to the manager on start and on resume while it has active clients. On stop it
 * detaches itself.
 */
public final class LifecycleHelper extends LifecycleFragment {
    public final ClientManager manager;
    public final ArraySet activeClients = new ArraySet(0);

    public LifecycleHelper(com.google.android.gms.common.api.internal.LifecycleFragment lifecycle, ClientManager clientManager) {
        super(lifecycle);
        this.manager = clientManager;
        // Registers under the same key the lifecycle replay runnables use to pull this helper's
        // saved bundle.
        lifecycle.addCallback("ConnectionlessLifecycleHelper", this);
    }

    @Override
    public final void onResume() {
        if (!this.activeClients.isEmpty()) {
            this.manager.attachHelper(this);
        }
    }

    @Override
    public final void onStart() {
        this.started = true;
        if (!this.activeClients.isEmpty()) {
            this.manager.attachHelper(this);
        }
    }

    @Override
    public final void onStop() {
        this.started = false;
        synchronized (ClientManager.LOCK) {
            // Only the helper the manager currently holds clears the manager's state, so a stop
            // from any other helper leaves that state alone.
            if (this.manager.activeHelper == this) {
                this.manager.activeHelper = null;
                this.manager.helperClients.clear();
            }
        }
    }
}
