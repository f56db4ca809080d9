/*
 * Tracks the device's default network through ConnectivityManager and reports changes to
 * registered listeners on the main thread. The query methods read the active network afresh on
 * each call, while start registers one ConnectionCallback whose every event reruns
 * dispatchChanges. That method compares the current connected, ethernet and wifi states with the
 * last values it saw, and posts a runnable to the main-looper handler only for those that flipped.
 * The listener set is shared with those posted runnables. Release drops runnables not yet run and
 * empties the set, and stop unregisters the callback that start registered.
 */
package app.session;

import android.net.ConnectivityManager;
import android.net.LinkProperties;
import android.net.Network;
import android.net.NetworkCapabilities;
import android.net.NetworkRequest;
import android.net.wifi.WifiManager;
import android.os.Handler;
import android.os.Looper;

import java.net.NetworkInterface;
import java.util.ArrayList;
import java.util.Collections;
import java.util.Enumeration;
import java.util.LinkedHashSet;
import java.util.List;

import events.ConnectivityNotifier;

import kotlin.collections.CollectionsKt;
import kotlin.text.StringsKt;

import timber.log.Timber;

public final class AndroidNetworkMonitor implements NetworkMonitor {

    public final ConnectivityManager connectivityManager;
    /**
     * Bound to the main looper, so runnables posted from network callbacks run on the main thread
     * whichever thread delivered the event.
     */
    public final Handler handler;
    /**
     * Insertion-ordered set: a listener added twice is kept once, and notifications reach
     * listeners in the order they were first added.
     */
    public final LinkedHashSet<StateListener> listeners;
    /**
     * A single callback instance, so stop unregisters exactly the object that start registered.
     */
    public final ConnectionCallback networkCallback;

    public AndroidNetworkMonitor(
            ConnectivityManager connectivityManager,
            WifiManager wifiManager
    ) {
        this.connectivityManager = connectivityManager;
        this.handler = new Handler(Looper.getMainLooper());
        this.listeners = new LinkedHashSet<>();
        this.networkCallback = new ConnectionCallback();
    }

    @Override
    public boolean isConnected() {
        // Any default network counts as connected, whatever its transport or capabilities.
        return connectivityManager.getActiveNetwork() != null;
    }

    @Override
    public boolean isEthernetConnected() {
        return hasTransport(NetworkCapabilities.TRANSPORT_ETHERNET);
    }

    @Override
    public boolean isWifiConnected() {
        // Times the capability lookup and logs the elapsed nanoseconds on every call, including
        // each dispatchChanges pass.
        long before = System.nanoTime();
        boolean result = hasTransport(
                NetworkCapabilities.TRANSPORT_WIFI);
        Timber.d("isWifiConnected took %d nanos", System.nanoTime() - before);
        return result;
    }

    /**
     * Returns the MAC address of all eth* interfaces.
     *
     * @return MAC address of all eth* interfaces
     */

    @Override
    public List<String> getEthernetAddresses() {
        try {
            // getNetworkInterfaces may throw SocketException, which the catch below rethrows
            // without wrapping.
            Enumeration<NetworkInterface> interfaces = NetworkInterface.getNetworkInterfaces();
            List<NetworkInterface> all = Collections.list(interfaces);

            ArrayList addressList = new ArrayList();
            for (NetworkInterface nif : all) {
                String address = null;

                // Loopback interfaces are skipped, and the name test is case-sensitive, so "eth0"
                // matches while "ETH0" or "wlan0" do not.
                if (!nif.isLoopback()) {
                    if (nif.getDisplayName() != null && StringsKt.startsWith(nif.getDisplayName(), "eth",
                                                                               false)) {
                        // Null when the interface has no hardware address or it cannot be read;
                        // such an interface then adds nothing.
                        byte macBytes[] = nif.getHardwareAddress();

                        if (macBytes != null) {
                            StringBuilder macBuilder = new StringBuilder();

                            // Each byte becomes two uppercase hex digits with no separator, and
                            // negative bytes are shown unsigned, so bytes 0x0A, 0xFF, 0x01 give
                            // "0AFF01".
                            for (byte b : macBytes) {
                                macBuilder.append(String.format("%02X", b));
                            }

                            address = macBuilder.toString();
                            // An empty byte array yields "", which is blank and so is dropped like
                            // a missing address.
                            if (StringsKt.isBlank(address))
                                address = null;
                        }
                    }
                }

                if (address != null)
                    addressList.add(address);
            }
            // When nothing matched, Kotlin's shared empty list is returned instead of the new list.
            if (addressList.isEmpty())
                return (List) CollectionsKt.emptyList();
            return addressList;
        } catch (Throwable thrown) {
            // sneakyThrow never returns; writing throw lets the method end here without a return
            // value.
            throw sneakyThrow(thrown);
        }
    }

    @Override
    public void addListener(StateListener listener) {
        listeners.add(listener);
    }

    @Override
    public void removeListener(StateListener listener) {
        listeners.remove(listener);
    }

    /**
     * Looks only at the default network: false when there is none or its capabilities cannot be
     * read, otherwise whether it carries the given TRANSPORT_ constant.
     */
    public boolean hasTransport(int transport) {
        Network network = connectivityManager.getActiveNetwork();
        if (network == null)
            return false;

        NetworkCapabilities caps = connectivityManager.getNetworkCapabilities(network);
        if (caps == null)
            return false;

        return caps.hasTransport(transport);
    }

    @Override
    public void release() {
        // Removes every notifier runnable posted but not yet run; the network callback stays
        // registered until stop.
        handler.removeCallbacksAndMessages(null);
        listeners.clear();
    }

    @Override
    public void start() {
        NetworkRequest.Builder builder = new NetworkRequest.Builder();
        // A request with the builder's default settings, so the callback hears about every network
        // matching them, not only the default one.
        NetworkRequest networkRequest = builder.build();
        connectivityManager.registerNetworkCallback(networkRequest, networkCallback);
    }

    @Override
    public void stop() {
        connectivityManager.unregisterNetworkCallback(networkCallback);
    }

    // Rethrows a checked exception without declaring it.
    private static <T extends Throwable> RuntimeException sneakyThrow(Throwable thrown) throws T {
        // T is erased, so the cast performs no check and the original throwable, checked or not,
        // propagates unchanged; the declared RuntimeException is never returned.
        throw (T) thrown;
    }

    /**
     * Keeps the last states it dispatched, all starting false, so the first event after start
     * posts a notification for each state that is already true.
     */
    public final class ConnectionCallback extends ConnectivityManager.NetworkCallback {

        public boolean connected;
        public boolean ethernet;
        public boolean wifi;

        @Override
        public void onAvailable(Network network) {
            super.onAvailable(network);
            // Every event, whatever its network argument, triggers the same full recomputation
            // from the active network, so an event about a non-default network may post nothing.
            dispatchChanges();
        }

        @Override
        public void onBlockedStatusChanged(Network network, boolean blocked) {
            super.onBlockedStatusChanged(network, blocked);
            dispatchChanges();
        }

        @Override
        public void onCapabilitiesChanged(
                Network network,
                NetworkCapabilities networkCapabilities
        ) {
            super.onCapabilitiesChanged(network, networkCapabilities);
            dispatchChanges();
        }

        @Override
        public void onLinkPropertiesChanged(Network network,
                                            LinkProperties linkProperties) {
            super.onLinkPropertiesChanged(network, linkProperties);
            dispatchChanges();
        }

        @Override
        public void onLosing(Network network, int maxMsToLive) {
            super.onLosing(network, maxMsToLive);
            dispatchChanges();
        }

        @Override
        public void onLost(Network network) {
            super.onLost(network);
            dispatchChanges();
        }

        @Override
        public void onUnavailable() {
            super.onUnavailable();
            dispatchChanges();
        }

        /**
         * Each state is checked on its own: going from no network to wifi posts the connectivity
         * runnable and then the wifi one, which the handler runs in that order, while ethernet is
         * unchanged and posts nothing.
         */
        public void dispatchChanges() {
            boolean connected = isConnected();
            if (this.connected != connected) {
                this.connected = connected;
                // The new value is captured in the runnable, so listeners get the state seen at
                // dispatch time even if it changes again before the runnable runs.
                handler.post(new ConnectivityNotifier(AndroidNetworkMonitor.this, connected));
            }

            boolean ethernet = hasTransport(NetworkCapabilities.TRANSPORT_ETHERNET);
            if (this.ethernet != ethernet) {
                this.ethernet = ethernet;
                handler.post(new CallbackRunnable(AndroidNetworkMonitor.this, ethernet));
            }

            boolean wifi = isWifiConnected();
            if (this.wifi != wifi) {
                this.wifi = wifi;
                handler.post(new WifiChangedNotifier(AndroidNetworkMonitor.this, wifi));
            }
        }

    }

}
