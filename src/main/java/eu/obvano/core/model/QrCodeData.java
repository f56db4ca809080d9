/*
 * Holds the login QR token read from login_qr_token. The token may be null, and equals and
 * hashCode treat null as an ordinary value, with a hash of 0.
 */
package eu.obvano.core.model;

import com.squareup.moshi.Json;
import com.squareup.moshi.JsonClass;

import kotlin.jvm.internal.Intrinsics;

@JsonClass(generateAdapter = true)
public final class QrCodeData {
    public final String token;

    /**
     * No null check, unlike the other models, so a page of JSON without the token still builds an
     * instance.
     */
    public QrCodeData(@Json(name = "login_qr_token") String token) {
        this.token = token;
    }

    public final QrCodeData copy(@Json(name = "login_qr_token") String token) {
        return new QrCodeData(token);
    }

    @Override
    public final boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (!(obj instanceof QrCodeData) || !Intrinsics.areEqual(this.token, ((QrCodeData) obj).token)) {
            return false;
        }
        return true;
    }

    @Override
    public final int hashCode() {
        String str = this.token;
        if (str == null) {
            return 0;
        }
        return str.hashCode();
    }

    @Override
    public final String toString() {
        return "QrCodeData(token=" + this.token + ")";
    }
}
