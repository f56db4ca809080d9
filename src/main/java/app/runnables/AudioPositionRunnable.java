/*
 * Carries one position value to the dispatcher's b.r call when run, so the value reaches it on the
 * thread that executes this runnable.
 */
package app.runnables;

import androidx.media3.common.util.Util;

public final class AudioPositionRunnable implements Runnable {
    public final androidx.media3.exoplayer.audio.a_2.a_3 dispatcher;
    public final long positionMs;

    public AudioPositionRunnable(androidx.media3.exoplayer.audio.a_2.a_3 dispatcher, long positionMs) {
        this.dispatcher = dispatcher;
        this.positionMs = positionMs;
    }

    @Override
    public final void run() {
        androidx.media3.exoplayer.audio.a_2.a_3 dispatcher = this.dispatcher;
        // A null dispatcher fails here with NullPointerException before b.r is reached.
        dispatcher.getClass();
        int sdkInt = Util.SDK_INT;
        dispatcher.b.r(this.positionMs);
    }
}
