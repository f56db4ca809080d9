/*
 * Turns a playback error into a short readable text by taking its cause's message and dropping any
 * leading exception-class prefix. For example "java.io.IOException: Timeout" gives "Timeout",
 * while "Timeout" with no prefix is only trimmed.
 */
package eu.obvano.player;

import androidx.annotation.Nullable;
import androidx.media3.exoplayer.ExoPlaybackException;

import kotlin.jvm.internal.Intrinsics;

import kotlin.text.StringsKt;

public final class PlaybackErrorMessages {

    // Returns the cause's message without everything up to the first "Exception:", trimmed
    @Nullable
    public static final String extractExceptionMessage(ExoPlaybackException exoPlaybackException) {
        Throwable cause = exoPlaybackException.getCause();
        if (cause != null) {
            String message = cause.getMessage();
            if (message != null) {
                String exceptionSubstringPrefix = "Exception:";
                // Finds the first occurrence, case-sensitive; text after a second "Exception:" is
                // left in place.
                int startIndex = StringsKt.indexOf(message, exceptionSubstringPrefix, 0, false);
                if (startIndex != -1) {
                    String substring = message.substring(startIndex + exceptionSubstringPrefix.length(), message.length());
                    Intrinsics.checkNotNullExpressionValue(substring, "substring(...)");
                    message = substring;
                }
                return StringsKt.trim((CharSequence) message).toString();
            }
        }
        // Null when the error has no cause or the cause has no message.
        return null;
    }
}
