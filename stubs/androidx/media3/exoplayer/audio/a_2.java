// Stand-in for media3's AudioRendererEventListener and its EventDispatcher under the names that
// app.runnables' copies of media3's dispatch lambdas call (the served 1.4.1 keeps the dispatcher's
// listener private): each short name hands on to the served listener's method.
package androidx.media3.exoplayer.audio;

import android.os.Handler;

import androidx.media3.common.Format;
import androidx.media3.exoplayer.DecoderReuseEvaluation;

public interface a_2 extends AudioRendererEventListener {
    default void z(long initializedTimestampMs, long initializationDurationMs, String decoderName) {
        onAudioDecoderInitialized(decoderName, initializedTimestampMs, initializationDurationMs);
    }

    default void o(boolean skipSilenceEnabled) {
        onSkipSilenceEnabledChanged(skipSilenceEnabled);
    }

    default void r(long playoutStartSystemTimeMs) {
        onAudioPositionAdvancing(playoutStartSystemTimeMs);
    }

    default void s(Exception audioSinkError) {
        onAudioSinkError(audioSinkError);
    }

    default void k(Format format, DecoderReuseEvaluation evaluation) {
        onAudioInputFormatChanged(format, evaluation);
    }

    default void y(int bufferSize, long bufferSizeMs, long elapsedSinceLastFeedMs) {
        onAudioUnderrun(bufferSize, bufferSizeMs, elapsedSinceLastFeedMs);
    }

    default void u(androidx.media3.exoplayer.DecoderCounters counters) {
        onAudioDisabled(counters);
    }

    default void p(Exception audioCodecError) {
        onAudioCodecError(audioCodecError);
    }

    /** The dispatcher: the handler the events go to and the listener they reach. */
    final class a_3 {
        /**
         * Unlike media3's EventDispatcher, whose handler and listener are private, both are public
         * here, and there are no dispatch methods.
         */
        public final Handler a;
        public final a_2 b;

        public a_3(Handler handler, a_2 listener) {
            this.a = handler;
            this.b = listener;
        }
    }
}
