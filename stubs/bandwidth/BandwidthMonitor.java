// Stand-in for media3's BandwidthMeter.EventListener and its dispatcher's entry under the names that
// app.runnables calls (the served 1.4.1 keeps the entry and its listener private): onSample hands
// on to the served listener's onBandwidthSample.
package bandwidth;

import androidx.media3.exoplayer.upstream.BandwidthMeter;

public final class BandwidthMonitor {
    private BandwidthMonitor() {
    }

    public interface Listener extends BandwidthMeter.EventListener {
        default void onSample(int elapsedMs, long bytesTransferred, long bitrateEstimate) {
            onBandwidthSample(elapsedMs, bytesTransferred, bitrateEstimate);
        }

        final class Dispatcher {
            private Dispatcher() {
            }

            /** One listener with the handler its samples go to. */
            public static final class Entry {
                public final android.os.Handler handler;
                public final Listener listener;

                public Entry(android.os.Handler handler, Listener listener) {
                    this.handler = handler;
                    this.listener = listener;
                }
            }
        }
    }
}
