// Stand-in for the Cast SDK's device connection (play-services-cast, not served), under the name
// that app.cast's runnables call: the connection's state, its listeners and the device status it
// last heard. The Cast framework's SessionManager stand-in connects one for each session.
package app.cast;

import app.ads.ListenerRef;
import castevents.CastListener;
import castservice.CastLog;
import com.google.android.gms.cast.CastDevice;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

public final class CastConnection {
    public static final CastLog logger = new CastLog("CastConnection");

    public final CastDevice castDevice;
    public final CastListener castListener;
    public final List<ConnectionListener> connectionListeners = new ArrayList<>();
    public final Map<String, CastApi.MessageCallback> messageCallbacks = new HashMap<>();
    public final Object controllerListener = new Object();
    private final List<ListenerRef.Key> registeredKeys = new ArrayList<>();
    /** 0 before connecting, 1 disconnected or failed, 2 connected, 3 suspended. */
    public int connectionState;
    public boolean firstDeviceStatusUpdate;
    public boolean firstApplicationStatusUpdate;
    public int activeInputState = -1;
    public int standbyState = -1;
    public Object applicationMetadata;
    public String applicationStatus;
    public double volume;
    public boolean muted;
    public Object statusDetails;

    public CastConnection(CastDevice castDevice, CastListener castListener) {
        this.castDevice = castDevice;
        this.castListener = castListener;
    }

    /** The device status a disconnect forgets. */
    public void resetDeviceState() {
        firstDeviceStatusUpdate = false;
        firstApplicationStatusUpdate = false;
    }

    /** Drops the message callbacks; the listeners stay for a later connect. */
    public void releaseConnection() {
        synchronized (messageCallbacks) {
            messageCallbacks.clear();
        }
    }

    public ListenerRef registerListener(Object listener, String name) {
        ListenerRef ref = new ListenerRef(listener, name);
        synchronized (registeredKeys) {
            if (!registeredKeys.contains(ref.key)) {
                registeredKeys.add(ref.key);
            }
        }
        return ref;
    }

    /** Unregisters the listener under its key; the method key names the call, as the SDK logs it. */
    public void doUnregisterEventListener(ListenerRef.Key key, int methodKey) {
        synchronized (registeredKeys) {
            registeredKeys.remove(key);
        }
    }

    public boolean isRegistered(ListenerRef.Key key) {
        synchronized (registeredKeys) {
            return registeredKeys.contains(key);
        }
    }
}
