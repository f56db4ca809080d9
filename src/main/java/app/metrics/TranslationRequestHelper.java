/*
 * Requests package checksums with the same arguments as TranslationRequestFactory and stores a
 * translation value under the text key of a request builder.
 */
package app.metrics;

import android.content.pm.PackageManager;
import android.view.translation.TranslationRequestValue;
import android.view.translation.ViewTranslationRequest;


import java.security.cert.CertificateEncodingException;
import java.util.ArrayList;

public final class TranslationRequestHelper {
    public static void requestChecksumsFor(PackageManager packageManager, String packageName, ArrayList allHashes, PackageManager.OnChecksumsReadyListener response) throws PackageManager.NameNotFoundException, CertificateEncodingException {
        packageManager.requestChecksums(packageName, false, 8, allHashes, response);
    }

    public static void setTranslatedText(ViewTranslationRequest.Builder builder, TranslationRequestValue value) {
        // Uses the "android:text" key, which getTranslatedText reads back from a response.
        builder.setValue("android:text", value);
    }
}
