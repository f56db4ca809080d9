/*
 * Checks AndroidNetworkMonitor against Robolectric's shadow ConnectivityManager. The shadow is
 * given Wi-Fi capabilities for the active network before the monitor is built. The monitor's
 * networkCallback is then driven by hand through dispatchChanges, and the main looper is idled so
 * that posted listener calls run. The listener records every boolean it hears, so the list shows
 * both the order of notifications and that an unchanged callback adds nothing.
 */
package app.session;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Application;
import android.content.Context;
import android.net.ConnectivityManager;
import android.net.NetworkCapabilities;
import android.net.wifi.WifiManager;
import android.os.Looper;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.Config;
import org.robolectric.shadows.ShadowNetworkCapabilities;

@RunWith(RobolectricTestRunner.class)
@Config(application = Application.class)
public class AndroidNetworkMonitorTest {

    /**
     * The ConnectivityManager is passed in so each test can shape its shadow first; the
     * WifiManager comes from the application's system services.
     */
    private static AndroidNetworkMonitor monitor(ConnectivityManager cm) {
        Context context = RuntimeEnvironment.getApplication();
        return new AndroidNetworkMonitor(cm, (WifiManager) context.getSystemService(Context.WIFI_SERVICE));
    }

    private static ConnectivityManager connectivity() {
        return (ConnectivityManager) RuntimeEnvironment.getApplication().getSystemService(Context.CONNECTIVITY_SERVICE);
    }

    @Test
    public void listenersHearConnectedAndWifiOnceThenTheLoss() {
        ConnectivityManager cm = connectivity();
        NetworkCapabilities wifi = ShadowNetworkCapabilities.newInstance();
        shadowOf(wifi).addTransportType(NetworkCapabilities.TRANSPORT_WIFI);
        // Set before the monitor is constructed, so isWifiConnected is already true at the first
        // check.
        shadowOf(cm).setNetworkCapabilities(cm.getActiveNetwork(), wifi);
        AndroidNetworkMonitor monitor = monitor(cm);
        List<Boolean> heard = new ArrayList<>();
        monitor.addListener(heard::add);

        assertTrue(monitor.isWifiConnected());
        monitor.networkCallback.dispatchChanges();
        // A second callback with nothing changed posts nothing.
        monitor.networkCallback.dispatchChanges();
        // The assertion comes after this idle, because listeners are only heard once posted work
        // on the main looper runs.
        shadowOf(Looper.getMainLooper()).idle();
        // Overall connectivity first, then Wi-Fi; ethernet listeners get nothing.
        assertEquals(Arrays.asList(true, true), heard);

        // With no default network active and no active network info, the next dispatch reports the
        // loss and adds two false values after the two true ones.
        shadowOf(cm).setDefaultNetworkActive(false);
        shadowOf(cm).setActiveNetworkInfo(null);
        monitor.networkCallback.dispatchChanges();
        shadowOf(Looper.getMainLooper()).idle();

        assertEquals(Arrays.asList(true, true, false, false), heard);
    }
}
