/*
 * Carries a Format and a DecoderReuseEvaluation to the dispatcher's b.k call when run, so both
 * reach it together on the thread that executes this runnable.
 */
package app.runnables;

import androidx.media3.exoplayer.DecoderReuseEvaluation;
import androidx.media3.common.Format;
import androidx.media3.common.util.Util;

public final class AudioSinkEventRunnable implements Runnable {
    public final androidx.media3.exoplayer.audio.a_2.a_3 dispatcher;
    public final Format format;
    public final DecoderReuseEvaluation evaluation;

    public AudioSinkEventRunnable(androidx.media3.exoplayer.audio.a_2.a_3 dispatcher, Format format, DecoderReuseEvaluation evaluation) {
        this.dispatcher = dispatcher;
        this.format = format;
        this.evaluation = evaluation;
    }

    @Override
    public final void run() {
        androidx.media3.exoplayer.audio.a_2.a_3 dispatcher = this.dispatcher;
        // A null dispatcher fails here with NullPointerException before b.k is reached.
        dispatcher.getClass();
        int sdkInt = Util.SDK_INT;
        // The format and the evaluation are passed in the same order in which the constructor took
        // them.
        dispatcher.b.k(this.format, this.evaluation);
    }
}
