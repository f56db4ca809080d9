/*
 * Runs one of two calls, chosen by kind, each taking an int and two longs: one to a dispatcher's
 * b.y call, the other to the onSample method of a bandwidth listener entry's listener.
 */
package app.runnables;

import bandwidth.BandwidthMonitor;
import androidx.media3.common.util.Util;

public final class PositionUpdateRunnable implements Runnable {
    public final int kind;
    public final Object target;
    public final int value;
    public final long first;
    public final long second;

    /**
     * kind comes last in this constructor, unlike the other runnables, which take it first.
     */
    public PositionUpdateRunnable(Object target, int value, long first, long second, int kind) {
        this.kind = kind;
        this.target = target;
        this.value = value;
        this.first = first;
        this.second = second;
    }

    @Override
    public final void run() {
        // Only 0 selects the dispatcher; any other kind casts target to a BandwidthMonitor
        // listener entry.
        switch (this.kind) {
            case 0:
                androidx.media3.exoplayer.audio.a_2.a_3 dispatcher = (androidx.media3.exoplayer.audio.a_2.a_3) this.target;
                // A null dispatcher fails here with NullPointerException before b.y is reached.
                dispatcher.getClass();
                int sdkInt = Util.SDK_INT;
                dispatcher.b.y(this.value, this.first, this.second);
                return;
            default:
                ((BandwidthMonitor.Listener.Dispatcher.Entry) this.target).listener.onSample(this.value, this.first, this.second);
                return;
        }
    }
}
