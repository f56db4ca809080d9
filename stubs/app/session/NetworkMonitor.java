// TEMPORARY copy (h6) of src/main/java/app/session/NetworkMonitor.java (h3) until app/session is in
// the build. Delete on merge.
package app.session;

import java.util.List;

/**
 * Connectivity source with listeners that must be started with start() and paired with stop().
 */
public interface NetworkMonitor {

    interface StateListener {

        /**
         * Receives the new state each time the tracked flag flips.
         */
        void onChanged(boolean connected);

    }

    boolean isConnected();

    boolean isEthernetConnected();

    boolean isWifiConnected();

    List<String> getEthernetAddresses();

    void addListener(StateListener listener);

    void removeListener(StateListener listener);

    void release();

    void start();

    void stop();

}
