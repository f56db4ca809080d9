/*
 * Reads the translated text value from a view translation response and records an audio underrun
 * count on a PlaybackMetrics builder.
 */
package app.metrics;

import android.media.metrics.PlaybackMetrics;
import android.view.translation.TranslationResponseValue;
import android.view.translation.ViewTranslationResponse;

public final class TranslationResponseHelper {
    public static TranslationResponseValue getTranslatedText(ViewTranslationResponse response) {
        // Returns the value under "android:text", the key setTranslatedText writes on the request
        // side.
        return response.getValue("android:text");
    }

    public static void recordAudioUnderruns(PlaybackMetrics.Builder metrics, int chosenUnderruns) {
        metrics.setAudioUnderrunCount(chosenUnderruns);
    }
}
