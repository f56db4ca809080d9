// Stand-in for play-services-base's API manager (not served), under the name app.ads'
// LifecycleHelper calls: the helper whose clients are active, and those clients.
package app.ads;

import androidx.collection.ArraySet;

public final class ClientManager {
    public static final Object LOCK = new Object();

    public final ArraySet<Object> helperClients = new ArraySet<>();
    public LifecycleHelper activeHelper;

    public void attachHelper(LifecycleHelper helper) {
        synchronized (LOCK) {
            if (activeHelper != helper) {
                activeHelper = helper;
                helperClients.clear();
            }
            helperClients.addAll(helper.activeClients);
        }
    }
}
