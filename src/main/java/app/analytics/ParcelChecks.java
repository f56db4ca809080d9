/*
 * Holds one static check; the private constructor prevents instances.
 */
package app.analytics;

import android.os.Parcel;

import com.google.android.gms.common.internal.safeparcel.SafeParcelReader;

/** The size check of a fixed-size parcel field, which play-services-basement keeps private. */
public final class ParcelChecks {
    private ParcelChecks() {
    }

    /**
     * With size 8 and expected 4, this throws ParseException reading "Expected size 4 got 8
     * (0x8)", with the parcel attached.
     */
    public static void ensureSize(Parcel parcel, int size, int expected) {
        if (size != expected) {
            throw new SafeParcelReader.ParseException("Expected size " + expected + " got " + size
                    + " (0x" + Integer.toHexString(size) + ")", parcel);
        }
    }
}
