package app.analytics;

import android.os.Parcel;
import android.os.Parcelable;

import com.google.android.gms.common.internal.safeparcel.SafeParcelReader;

public final class ValueRecordCreator implements Parcelable.Creator {
    @Override
    public final Object createFromParcel(Parcel parcel) {
	int dataAvail = SafeParcelReader.t(parcel);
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
	    // The cast keeps the low 16 bits of the int as the field id; readLen is reused below.
	    switch ((char)readLen) {
		case 1:
		    i = SafeParcelReader.p(readLen, parcel);
		    break;
		case 2:
		    str = SafeParcelReader.f(readLen, parcel);
		    break;
		case 3:
		    time = SafeParcelReader.q(readLen, parcel);
		    break;
		case 4:
		    // A zero result leaves the Long null, so an absent value stays distinct from 0L.
		    readLen = SafeParcelReader.r(readLen, parcel);
		    if (readLen == 0) {
			l = null;
		    } else {
			// The 8 matches the byte width of a long.
			SafeParcelReader.u(parcel, readLen, 8);
			l = Long.valueOf(parcel.readLong());
		    }
		    break;
		case 5:
		    readLen = SafeParcelReader.r(readLen, parcel);
		    if (readLen == 0) {
			f = null;
		    } else {
			// The 4 matches the byte width of a float.
			SafeParcelReader.u(parcel, readLen, 4);
			f = Float.valueOf(parcel.readFloat());
		    }
		    break;
		case 6:
		    str2 = SafeParcelReader.f(readLen, parcel);
		    break;
		case 7:
		    str3 = SafeParcelReader.f(readLen, parcel);
		    break;
		case 8:
		    readLen = SafeParcelReader.r(readLen, parcel);
		    if (readLen == 0) {
			d = null;
		    } else {
			SafeParcelReader.u(parcel, readLen, 8);
			d = Double.valueOf(parcel.readDouble());
		    }
		    break;
		default:
		    SafeParcelReader.s(readLen, parcel);
		    break;
	    }
	}
	SafeParcelReader.k(dataAvail, parcel);
	// Fields never seen keep their defaults: 0 for i and time, null for the rest.
	return new UserProperty(i, str, time, l, f, str2, str3, d);
    }

    @Override
    public final Object[] newArray(int i) {
        return new UserProperty[i];
    }
}
