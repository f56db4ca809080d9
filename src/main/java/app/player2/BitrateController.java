/*
 * Works out a bitrate cap from the network and the current source, and pushes it to registered
 * listeners only when it differs from the last value pushed. The constructor subscribes to source
 * changes and connectivity changes. Each change runs notifyIfChanged, which recomputes the cap,
 * stores it in lastReported and calls every listener. The preferred bitrate is only stored and
 * logged and never enters the cap. release drops both subscriptions and all listeners.
 */
package app.player2;

import app.player3.BitrateLimiter;
import app.session.NetworkMonitor;
import app.util4.PlaybackState;
import app.util4.PlayerModel;
import app.util4.SourceInfo;

import java.util.LinkedHashSet;

import video.VideoQuality;

import kotlin.NoWhenBranchMatchedException;

import timber.log.Timber;

public final class BitrateController implements BitrateLimiter {
    public final PlayerModel playerModel;
    public final NetworkMonitor network;
    /**
     * Insertion order makes callbacks run in registration order, and a listener added twice is
     * kept once. Entries are cast to BitrateListener when notified.
     */
    public final LinkedHashSet<Object> listeners;
    public final PlayerModel.PlayerListener playerListener;
    public final NetworkMonitor.StateListener networkListener;
    /**
     * Stays null until the first notification, so the first change always notifies, even when the
     * cap is Integer.MAX_VALUE.
     */
    public Integer lastReported;
    public Integer preferredBitrate;

    public BitrateController(PlayerModel playerModel, NetworkMonitor network) {
        this.playerModel = playerModel;
        this.network = network;
        this.listeners = new LinkedHashSet<Object>();
        NetworkMonitor.StateListener networkListener = new NetworkMonitor.StateListener() {
            // The cap depends on the connection type, so re-evaluate it on connectivity changes.
            @Override
            public final void onChanged(boolean connected) {
                BitrateController.notifyIfChanged(BitrateController.this);
            }
        };
        this.networkListener = networkListener;
        PlayerModel.PlayerListener playerListener = new PlayerModel.PlayerListener() {
            // The cap depends on the source's quality settings, so re-evaluate it when they change.
            @Override
            public final void onSourceChanged(SourceInfo source) {
                BitrateController.notifyIfChanged(BitrateController.this);
            }

            @Override
            public final void onPlaybackStateChanged(PlaybackState state) {
            }
        };
        this.playerListener = playerListener;
        // Subscribing in the constructor keeps this controller referenced by the model and monitor
        // until release runs.
        playerModel.playerListeners.add(playerListener);
        network.addListener(networkListener);
    }

    @Override
    public Integer getPreferredBitrate() {
        return preferredBitrate;
    }

    @Override
    public void setPreferredBitrate(Integer bitrate) {
        preferredBitrate = bitrate;
        Timber.d("preferred bitrate set to %s", bitrate);
    }

    @Override
    public int computeBitrateCap() {
        // No cap on Wi-Fi or when the source does not limit quality; otherwise the cap follows the quality level.
        int cap = Integer.MAX_VALUE;
        if (!network.isWifiConnected()) {
            SourceInfo source = playerModel.sourceInfo;
            // sourceInfo must be non-null whenever Wi-Fi is off, because it is dereferenced here.
            if (source.qualityLimited) {
                VideoQuality quality = source.quality;
                // The caps follow the declaration order of VideoQuality, so reordering its constants
                // changes the caps. Any ordinal above 2 throws instead of falling back to
                // uncapped.
                switch (quality.ordinal()) {
                    case 0:
                        cap = 400000;
                        break;
                    case 1:
                        cap = 1000000;
                        break;
                    case 2:
                        cap = 2500000;
                        break;
                    default:
                        throw new NoWhenBranchMatchedException();
                }
            }
        }
        return cap;
    }

    @Override
    public void addListener(final BitrateListener listener) {
        // A new listener is not told the current cap; it hears only at the next change.
        this.listeners.add(listener);
    }

    @Override
    public void removeListener(final BitrateListener listener) {
        this.listeners.remove(listener);
    }

    @Override
    public void release() {
        playerModel.playerListeners.remove(playerListener);
        network.removeListener(networkListener);
        // lastReported is kept, so a listener added afterwards misses a cap equal to the last one
        // reported.
        listeners.clear();
    }

    public static final void notifyIfChanged(BitrateController controller) {
        int cap = controller.computeBitrateCap();
        // For example, with 1000000 already reported, a recomputed 1000000 is skipped and 2500000
        // is sent.
        if (controller.lastReported == null || cap != controller.lastReported) {
            controller.lastReported = cap;
            // A listener that adds or removes listeners during this loop makes the iteration throw
            // ConcurrentModificationException.
            for (Object element : controller.listeners) {
                ((BitrateListener) element).onBitrateChanged(cap);
            }
        }
    }

}
