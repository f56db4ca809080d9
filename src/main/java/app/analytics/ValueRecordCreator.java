/*
 * Rebuilds a UserProperty from a safe-parcel stream. Ids 1 to 8 are read into an int, a name, a
 * time, boxed Long, Float and Double values and two more strings, and any other id is skipped.
 * Fields never seen keep 0, 0L or null.
 */
package app.analytics;

import android.os.Parcel;
import android.os.Parcelable;

import com.google.android.gms.common.internal.safeparcel.SafeParcelReader;

public final class ValueRecordCreator implements Parcelable.Creator {
    @Override
    public final Object createFromParcel(Parcel parcel) {
	int dataAvail = SafeParcelReader.validateObjectHeader(parcel);
	int i = 0, readLen = 0;
	long time = 0L;
	Long l = null;
	Float f = null;
	String str = null;
	String str2 = null;
	String str3 = null;
	Double d = null;
	while (parcel.dataPosition() < dataAvail) {
	    readLen = parcel.readInt();
	    // Only the low 16 bits of each header are the field id; the whole header goes to the
	    // reader so it can find the field length.
	    switch ((char)readLen) {
		case 1:
		    i = SafeParcelReader.readInt(parcel, readLen);
		    break;
		case 2:
		    str = SafeParcelReader.createString(parcel, readLen);
		    break;
		case 3:
		    time = SafeParcelReader.readLong(parcel, readLen);
		    break;
		case 4:
		    // A zero-size field leaves the Long null, so an absent value stays distinct from 0L.
		    l = SafeParcelReader.readLongObject(parcel, readLen);
		    break;
		case 5:
		    f = SafeParcelReader.readFloatObject(parcel, readLen);
		    break;
		case 6:
		    str2 = SafeParcelReader.createString(parcel, readLen);
		    break;
		case 7:
		    str3 = SafeParcelReader.createString(parcel, readLen);
		    break;
		case 8:
		    d = SafeParcelReader.readDoubleObject(parcel, readLen);
		    break;
		default:
		    SafeParcelReader.skipUnknownField(parcel, readLen);
		    break;
	    }
	}
	// If the last field overran the end position, this check rejects the parcel.
	SafeParcelReader.ensureAtEnd(parcel, dataAvail);
	return new UserProperty(i, str, time, l, f, str2, str3, d);
    }

    @Override
    public final Object[] newArray(int i) {
        return new UserProperty[i];
    }
}
