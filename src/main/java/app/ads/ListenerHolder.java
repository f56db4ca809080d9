/*
 * Pairs one ManagedClient with its own TaskCompletionSource, created fresh with each holder.
 */
package app.ads;

import com.google.android.gms.tasks.TaskCompletionSource;

public final class ListenerHolder {
    public final TaskCompletionSource listener = new TaskCompletionSource();
    public final ManagedClient client;

    public ListenerHolder(ManagedClient client) {
        this.client = client;

    }
}
