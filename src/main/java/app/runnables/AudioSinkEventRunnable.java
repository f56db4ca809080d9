package app.runnables;

import decoder.ReuseEvaluation;
import format.TrackFormat;
import mediautil.TimeConversions;

/**
 * Keeps a format and its reuse evaluation together so both reach dispatcher.b.k in one call.
 */
public final class AudioSinkEventRunnable implements Runnable {
    public final androidx.media3.exoplayer.audio.a_2.a_3 dispatcher;
    public final TrackFormat format;
    public final ReuseEvaluation evaluation;

    public AudioSinkEventRunnable(androidx.media3.exoplayer.audio.a_2.a_3 dispatcher, TrackFormat format, ReuseEvaluation evaluation) {
        this.dispatcher = dispatcher;
        this.format = format;
        this.evaluation = evaluation;
    }

    @Override
    public final void run() {
        androidx.media3.exoplayer.audio.a_2.a_3 dispatcher = this.dispatcher;
        // Throws NullPointerException here if dispatcher is null.
        dispatcher.getClass();
        int sdkInt = TimeConversions.SDK_INT;
        dispatcher.b.k(this.format, this.evaluation);
    }
}
