/*
 * Supplies the user-agent and device-info strings of ClientInfo, each held in a kotlin Lazy so its
 * supplier runs once and later calls return the stored string.
 */
package app.session;

import app.saved.SavedSupplier;
import app.workers.FallbackPreferencesProvider;
import app.workers.PreferencesProvider;

import kotlin.Lazy;
import kotlin.LazyKt;

import android.content.SharedPreferences;

/**
 * User agent and device info are each built through LazyKt.lazy on first request rather than
 * in the constructor.
 */
public final class ClientInfoImpl implements ClientInfo {

    public final SharedPreferences preferences;
    public final PreferencesProvider legacyHashPreferences;
    public final FallbackPreferencesProvider installationPreferences;
    public final Lazy userAgent;
    public final Lazy deviceInfo;

    public ClientInfoImpl(SharedPreferences preferences,
                                PreferencesProvider legacyHashPreferences, FallbackPreferencesProvider installationPreferences) {
        this.preferences = preferences;
        this.legacyHashPreferences = legacyHashPreferences;
        this.installationPreferences = installationPreferences;

        // The supplier receives this object; kotlin's lazy defaults to synchronized mode, so
        // concurrent first calls still run it once.
        this.userAgent = LazyKt.lazy(new SavedSupplier(1, this));
        this.deviceInfo = LazyKt.lazy(new DeviceDescriber());
    }

    @Override
    public String getUserAgent() {
        // The Lazy is untyped, hence the cast of its value to String.
        return (String) userAgent.getValue();
    }

    @Override
    public String getDeviceInfo() {
        return (String) deviceInfo.getValue();
    }

}
