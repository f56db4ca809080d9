/*
 * Static pass-throughs to Android framework calls; each forwards its arguments unchanged to the
 * given PackageManager or builder, so callers reach these newer platform methods through one
 * place.
 */
package app.metrics;

import android.content.pm.PackageManager;
import android.media.metrics.PlaybackMetrics;
import android.os.Bundle;
import android.view.ContentInfo;


import java.security.cert.CertificateEncodingException;
import java.util.ArrayList;

public final class ChecksumCompat {
    /**
     * Split APKs are excluded and the required checksum mask is fixed at 8; results arrive later
     * through the listener, and an unknown package surfaces as NameNotFoundException.
     */
    public static void requestChecksums(final PackageManager packageManager, final String packageName, final ArrayList trustedInstallers, final PackageManager.OnChecksumsReadyListener listener) throws PackageManager.NameNotFoundException, CertificateEncodingException {
        packageManager.requestChecksums(packageName, false, 8, trustedInstallers, listener);
    }

    public static void setStreamType(final PlaybackMetrics.Builder builder, final int streamType) {
        builder.setStreamType(streamType);
    }

    public static void setExtras(final ContentInfo.Builder builder, final Bundle extras) {
        builder.setExtras(extras);
    }
}
