/*
 * Holds a decoder name and two long values captured at construction and, when run on whatever
 * thread executes it, hands all three to the dispatcher's b.z call.
 */
package app.runnables;

import androidx.media3.common.util.Util;

public final class AudioDecoderInitRunnable implements Runnable {
    public final androidx.media3.exoplayer.audio.a_2.a_3 dispatcher;
    public final String decoderName;
    public final long initializedTimestampMs;
    public final long initializationDurationMs;

    public AudioDecoderInitRunnable(androidx.media3.exoplayer.audio.a_2.a_3 dispatcher, String decoderName, long initializedTimestampMs, long initializationDurationMs) {
        this.dispatcher = dispatcher;
        this.decoderName = decoderName;
        this.initializedTimestampMs = initializedTimestampMs;
        this.initializationDurationMs = initializationDurationMs;
    }

    @Override
    public final void run() {
        androidx.media3.exoplayer.audio.a_2.a_3 dispatcher = this.dispatcher;
        // getClass() throws NullPointerException here if the dispatcher is null, so nothing is
        // passed on in that case.
        dispatcher.getClass();
        int sdkInt = Util.SDK_INT;
        // The argument order differs from the constructor's: timestamp, then duration, then name.
        dispatcher.b.z(this.initializedTimestampMs, this.initializationDurationMs, this.decoderName);
    }
}
