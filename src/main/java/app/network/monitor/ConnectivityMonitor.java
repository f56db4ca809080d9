package app.network.monitor;

import B.v_2;
import I4.b_2;
import J4.c_2;
import J4.e_2;
import z4.l_2;

import android.content.ComponentCallbacks2;
import android.content.Context;
import android.content.res.Configuration;
import android.net.ConnectivityManager;

import java.lang.ref.WeakReference;

/**
 * Holds the loader weakly, so every callback first checks it and shuts the monitor down once the
 * loader has been collected.
 */
public final class ConnectivityMonitor implements ComponentCallbacks2 {

    public final WeakReference<l_2> loaderRef;

    public Context context;

    public c_2 networkObserver;
    public boolean isOnline;
    public boolean isShutdown;

    public ConnectivityMonitor(l_2 loader) {
        this.loaderRef = new WeakReference<>(loader);
        // Starts as online until an observer reports its first reading.
        this.isOnline = true;
    }

    // Creates the network observer once; falls back to the plain observer when monitoring is off or not permitted.
    public final synchronized void ensureNetworkObserver() {
        c_2 observer;
        l_2 loader = this.loaderRef.get();
        // A collected loader means nothing is left to observe for, so the monitor shuts down
        // instead of building an observer.
        if (loader == null) {
            shutdown();
        } else if (this.networkObserver == null) {
            Context context = loader.a;
            if (loader.e.b) {
                ConnectivityManager connectivityManager = context.getSystemService(ConnectivityManager.class);
                // Any permission result other than 0 counts as not granted and gets the plain
                // observer.
                if (connectivityManager == null || B1.a_2.a(context, "android.permission.ACCESS_NETWORK_STATE") != 0) {
                    observer = new v_2(1);
                } else {
                    try {
                        observer = new e_2(connectivityManager, this);
                    } catch (Exception unused) {
                        observer = new v_2(1);
                    }
                }
            } else {
                observer = new v_2(1);
            }
            this.networkObserver = observer;
            // Seeded from the observer's current reading, so it is only as fresh as the moment of
            // creation.
            this.isOnline = observer.a();
        }
    }

    /**
     * Idempotent: the isShutdown flag makes repeated calls from several callbacks return early.
     */
    public final synchronized void shutdown() {
        if (this.isShutdown) {
            return;
        }
        this.isShutdown = true;
        Context context = this.context;
        if (context != null) {
            context.unregisterComponentCallbacks(this);
        }
        c_2 observer = this.networkObserver;
        if (observer != null) {
            observer.shutdown();
        }
        // After clearing, later callbacks see a null loader and call shutdown again, which then
        // returns at once.
        this.loaderRef.clear();
    }

    @Override // android.content.ComponentCallbacks
    public final synchronized void onConfigurationChanged(Configuration configuration) {
        if (((l_2) this.loaderRef.get()) == null) {
            shutdown();
        }
    }

    @Override // android.content.ComponentCallbacks
    public final synchronized void onLowMemory() {
        // 80 is ComponentCallbacks2.TRIM_MEMORY_COMPLETE, the most severe trim level.
        onTrimMemory(80);
    }

    @Override // android.content.ComponentCallbacks2
    public final synchronized void onTrimMemory(int i) {
        l_2 loader = this.loaderRef.get();
        if (loader == null) {
            shutdown();
        } else {
            b_2 memoryCache = (b_2) loader.c.getValue();
            // With no memory cache there is nothing to trim.
            if (memoryCache != null) {
                memoryCache.a(i);
            }
        }
    }
}
