/*
 * Creates view translation request builders for a virtual view and requests package checksums from
 * PackageManager.
 */
package app.metrics;

import android.content.pm.PackageManager;
import android.view.autofill.AutofillId;
import android.view.translation.ViewTranslationRequest;


import java.security.cert.CertificateEncodingException;
import java.util.ArrayList;

public final class TranslationRequestFactory {
    public static ViewTranslationRequest.Builder createRequest(AutofillId autofillId, long virtualId) {
        return new ViewTranslationRequest.Builder(autofillId, virtualId);
    }

    public static void requestChecksums(PackageManager packageManager, String packageName, ArrayList allHashes, PackageManager.OnChecksumsReadyListener response) throws PackageManager.NameNotFoundException, CertificateEncodingException {
        // Passing false leaves split APKs out. Results reach response asynchronously, and
        // NameNotFoundException is thrown when packageName is not installed.
        packageManager.requestChecksums(packageName, false, 8, allHashes, response);
    }
}
