/*
 * Holds one flag with a key, a default and an optional loader. The shared static LOCK guards
 * cachedValue writes for every flag listed in FlagRegistry.flags. resolve picks, in order, a
 * non-null override, the default when no Environment exists, the cached value on the main thread,
 * and otherwise a fresh load after refreshing every registered flag's cache.
 */
package app.analytics;

import config.Environment;
import threading.ThreadChecker;

public final class FlagCache<V> {
    public static final Object LOCK = new Object();
    public final Object lock;
    public volatile V cachedValue;
    public final String key;
    public final V defaultValue;
    public final ValueSupplier<V> loader;

    public FlagCache(String key, Object defaultValue, ValueSupplier valueSupplier) {
        this.lock = new Object();
        this.cachedValue = null;
        this.key = key;
        this.defaultValue = (V) defaultValue;
        this.loader = valueSupplier;
    }

    /**
     * The main thread never runs a loader and gets the cached value or the default. A worker
     * thread pays for refreshing all flags before loading this one again through its own loader.
     */
    public final V resolve(V obj) {
        synchronized (this.lock) {
        }
        if (obj != null) {
            return obj;
        }
        if (Environment.instance == null) {
            return this.defaultValue;
        }
        synchronized (LOCK) {
            if (ThreadChecker.isMainThread()) {
                return this.cachedValue == null ? this.defaultValue : this.cachedValue;
            }
        }
        // Refresh the cached value of every registered flag
        try {
            // A loader throwing IllegalStateException stores null for that flag, so main-thread
            // reads then fall back to its default. A SecurityException ends the refresh for the
            // remaining flags.
            for (FlagCache flagCache : FlagRegistry.flags) {
                if (ThreadChecker.isMainThread()) {
                    throw new IllegalStateException("Refreshing flag cache must be done on a worker thread.");
                }
                Object value = null;
                try {
                    ValueSupplier valueSupplier = flagCache.loader;
                    if (valueSupplier != null) {
                        value = valueSupplier.get();
                    }
                } catch (IllegalStateException unused) {
                }
                synchronized (LOCK) {
                    flagCache.cachedValue = value;
                }
            }
        } catch (SecurityException unused2) {
        }
        ValueSupplier<V> valueSupplier = this.loader;
        if (valueSupplier == null) {
            return this.defaultValue;
        }
        // A fresh call is made even though the refresh just cached a value; both exception types
        // fall back to the default.
        try {
            return valueSupplier.get();
        } catch (SecurityException unused3) {
            return this.defaultValue;
        } catch (IllegalStateException unused4) {
            return this.defaultValue;
        }
    }

    /**
     * throw null always throws NullPointerException, so usable instances come only from the
     * three-argument constructor.
     */
    public FlagCache() {
        throw null;
    }
}
