/*
 * Rebuilds a LogEvent from a parcel in the safe-parcel layout. validateObjectHeader gives the end
 * position, and each field header is then read and dispatched by its id until that position is
 * reached. ensureAtEnd then checks that reading stopped exactly at the end.
 */
package app.analytics;

import android.os.Parcel;
import android.os.Parcelable;

import com.google.android.gms.common.internal.safeparcel.SafeParcelReader;

public final class EventRecordCreator implements Parcelable.Creator {
    @Override
    public final Object createFromParcel(Parcel parcel) {
        int header = SafeParcelReader.validateObjectHeader(parcel);
        long timestamp = 0L;
        EventParams params = null;
        String name = null;
        String origin = null;
        while (parcel.dataPosition() < header) {
            int field = parcel.readInt();
            // The cast keeps only the low 16 bits of the header, which hold the field id. The full
            // header is still passed on so the reader can find the field size.
            switch ((char) field) {
                case 2:
                    name = SafeParcelReader.createString(parcel, field);
                    break;
                case 3:
                    params = SafeParcelReader.createParcelable(parcel, field, EventParams.CREATOR);
                    break;
                case 4:
                    origin = SafeParcelReader.createString(parcel, field);
                    break;
                case 5:
                    timestamp = SafeParcelReader.readLong(parcel, field);
                    break;
                // Ids other than 2 to 5 are skipped; fields never seen keep null or 0L.
                default:
                    SafeParcelReader.skipUnknownField(parcel, field);
                    break;
            }
        }
        SafeParcelReader.ensureAtEnd(parcel, header);
        return new LogEvent(name, params, origin, timestamp);
    }

    @Override
    public final Object[] newArray(int i) {
        return new LogEvent[i];
    }
}
