/*
 * Carries one exception to the dispatcher's b.s call when run, so the value reaches it on the
 * thread that executes this runnable.
 */
package app.runnables;

import androidx.media3.common.util.Util;

public final class AudioSinkErrorRunnable implements Runnable {
    public final androidx.media3.exoplayer.audio.a_2.a_3 dispatcher;
    public final Exception error;

    public AudioSinkErrorRunnable(androidx.media3.exoplayer.audio.a_2.a_3 dispatcher, Exception error) {
        this.dispatcher = dispatcher;
        this.error = error;
    }

    @Override
    public final void run() {
        androidx.media3.exoplayer.audio.a_2.a_3 dispatcher = this.dispatcher;
        // A null dispatcher fails here with NullPointerException before b.s is reached.
        dispatcher.getClass();
        int sdkInt = Util.SDK_INT;
        dispatcher.b.s(this.error);
    }
}
