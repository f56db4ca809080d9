package app.session;

import app.saved.SavedSupplier;
import app.workers.AppInfoProvider;
import app.workers.ClientNameProvider;

import kotlin.Lazy;
import kotlin.LazyKt;

import android.content.SharedPreferences;

/**
 * User agent and device info are each built through LazyKt.lazy on first request rather than
 * in the constructor.
 */
public final class ClientInfoImpl implements ClientInfo {

    public final SharedPreferences preferences;
    public final AppInfoProvider appInfoProvider;
    public final ClientNameProvider clientNameProvider;
    public final Lazy userAgent;
    public final Lazy deviceInfo;

    public ClientInfoImpl(SharedPreferences preferences,
                                AppInfoProvider appInfoProvider, ClientNameProvider clientNameProvider) {
        this.preferences = preferences;
        this.appInfoProvider = appInfoProvider;
        this.clientNameProvider = clientNameProvider;

        // The supplier receives this instance and the kind value 1.
        this.userAgent = LazyKt.lazy(new SavedSupplier(this, 1));
        this.deviceInfo = LazyKt.lazy(new DeviceDescriber());
    }

    @Override
    public String getUserAgent() {
        // The lazy values are cast to String on every read.
        return (String) userAgent.getValue();
    }

    @Override
    public String getDeviceInfo() {
        return (String) deviceInfo.getValue();
    }

}
