/*
 * Connects a weakly held RealImageLoader to component callbacks and network state. Memory-trim
 * callbacks pass the level to the loader's memory cache, and the connectivity listener keeps
 * isOnline current. ensureNetworkObserver creates the observer lazily and takes isOnline from it.
 * Each callback looks the loader up first; if it has been collected, the callback calls shutdown
 * instead. Every method except the constructor synchronizes on the instance, so these steps never
 * interleave.
 */
package app.network.monitor;

import androidx.core.content.ContextCompat;
import coil.RealImageLoader;
import coil.memory.MemoryCache;
import coil.network.EmptyNetworkObserver;
import coil.network.NetworkObserver;
import coil.network.NetworkObserverKt;

import android.content.ComponentCallbacks2;
import android.content.Context;
import android.content.res.Configuration;
import android.net.ConnectivityManager;

import java.lang.ref.WeakReference;

public final class ConnectivityMonitor implements ComponentCallbacks2, NetworkObserver.Listener {

    /**
     * Held weakly so the monitor does not keep the loader from being collected; a null get() is
     * the signal to shut down.
     */
    public final WeakReference<RealImageLoader> loaderRef;

    public Context context;

    public NetworkObserver networkObserver;
    public boolean isOnline;
    /**
     * Set once by shutdown and never cleared, so the teardown runs at most once.
     */
    public boolean isShutdown;

    public ConnectivityMonitor(RealImageLoader loader) {
        this.loaderRef = new WeakReference<>(loader);
        // Stays true until an observer reports the real state.
        this.isOnline = true;
    }

    // Creates the network observer once; falls back to the plain observer when monitoring is off or not permitted.
    public final synchronized void ensureNetworkObserver() {
        NetworkObserver observer;
        RealImageLoader loader = this.loaderRef.get();
        if (loader == null) {
            shutdown();
        } else if (this.networkObserver == null) {
            Context context = loader.getContext();
            if (loader.getOptions().getNetworkObserverEnabled()) {
                ConnectivityManager connectivityManager = context.getSystemService(ConnectivityManager.class);
                // A result other than 0 (PERMISSION_GRANTED) means the permission is missing. In
                // that case, or when there is no ConnectivityManager, the no-op observer is used.
                if (connectivityManager == null || ContextCompat.checkSelfPermission(context, "android.permission.ACCESS_NETWORK_STATE") != 0) {
                    observer = new EmptyNetworkObserver();
                } else {
                    try {
                        // coil's own factory builds its RealNetworkObserver over the same manager.
                        observer = NetworkObserverKt.NetworkObserver(context, this, null);
                    } catch (Exception unused) {
                        observer = new EmptyNetworkObserver();
                    }
                }
            } else {
                observer = new EmptyNetworkObserver();
            }
            this.networkObserver = observer;
            // Later changes arrive through onConnectivityChange.
            this.isOnline = observer.isOnline();
        }
    }

    public final synchronized void shutdown() {
        // Repeat calls return here, including those made by callbacks after the loader is gone.
        if (this.isShutdown) {
            return;
        }
        this.isShutdown = true;
        Context context = this.context;
        if (context != null) {
            context.unregisterComponentCallbacks(this);
        }
        NetworkObserver observer = this.networkObserver;
        if (observer != null) {
            observer.shutdown();
        }
        // After the reference is cleared, any later callback sees null and calls shutdown, which
        // returns at once.
        this.loaderRef.clear();
    }

    @Override // android.content.ComponentCallbacks
    public final synchronized void onConfigurationChanged(Configuration configuration) {
        if (((RealImageLoader) this.loaderRef.get()) == null) {
            shutdown();
        }
    }

    @Override // android.content.ComponentCallbacks
    public final synchronized void onLowMemory() {
        // 80 is TRIM_MEMORY_COMPLETE, so low memory trims the cache as hard as the most severe
        // trim level.
        onTrimMemory(80);
    }

    @Override // android.content.ComponentCallbacks2
    public final synchronized void onTrimMemory(int i) {
        RealImageLoader loader = this.loaderRef.get();
        if (loader == null) {
            shutdown();
        } else {
            // The cache comes from a lazy value and may be null; the trim level is passed through
            // unchanged.
            MemoryCache memoryCache = loader.getMemoryCacheLazy().getValue();
            if (memoryCache != null) {
                memoryCache.trimMemory(i);
            }
        }
    }

    // The network observer reports each change; a collected loader shuts the monitor down instead.
    @Override // coil.network.NetworkObserver.Listener
    public final synchronized void onConnectivityChange(boolean online) {
        if (this.loaderRef.get() == null) {
            shutdown();
        } else {
            this.isOnline = online;
        }
    }
}
