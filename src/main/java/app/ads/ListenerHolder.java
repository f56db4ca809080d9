package app.ads;

import app.tasks.TaskSource;

/**
 * Each holder creates its own TaskSource. The client is fixed at construction.
 */
public final class ListenerHolder {
    public final TaskSource listener = new TaskSource();
    public final ManagedClient client;

    public ListenerHolder(ManagedClient client) {
        this.client = client;

    }
}
