/*
 * Carries one boolean to the dispatcher's b.o call when run, so the value reaches it on the thread
 * that executes this runnable.
 */
package app.runnables;

import androidx.media3.common.util.Util;

public final class AudioFlagRunnable implements Runnable {
    public final androidx.media3.exoplayer.audio.a_2.a_3 dispatcher;
    public final boolean enabled;

    public AudioFlagRunnable(androidx.media3.exoplayer.audio.a_2.a_3 dispatcher, boolean enabled) {
        this.dispatcher = dispatcher;
        this.enabled = enabled;
    }

    @Override
    public final void run() {
        androidx.media3.exoplayer.audio.a_2.a_3 dispatcher = this.dispatcher;
        // A null dispatcher fails here with NullPointerException before b.o is reached.
        dispatcher.getClass();
        int sdkInt = Util.SDK_INT;
        dispatcher.b.o(this.enabled);
    }
}
