package app.cast;

import android.os.Parcel;
import android.os.Parcelable;

import com.google.android.gms.common.internal.safeparcel.SafeParcelReader;

public final class StatusCreator
    implements Parcelable.Creator
{


    @Override
    public final Object createFromParcel(Parcel parcel) {

        int i = SafeParcelReader.validateObjectHeader(parcel);


        boolean me = false;

        Object m = null;
        boolean i2 = false;
        SessionData crl = null;

        while (parcel.dataPosition() < i) {
            int t = parcel.readInt();
            char oneofidfic = (char) t;

            if (oneofidfic == '\u0002') {

                i2 = SafeParcelReader.readBoolean(parcel, t);

            } else {

                if (oneofidfic != '\u0003') {
                    if (oneofidfic != '\u0004') {
                        if (oneofidfic != '\u0005') {
                            // Unknown fields are skipped.
                            SafeParcelReader.skipUnknownField(parcel, t);
                        }
                        else {
                            crl = (SessionData)
                                SafeParcelReader.createParcelable(parcel, t, SessionData.CREATOR);
                        }

                    } else {
                        me = SafeParcelReader.readBoolean(parcel, t);
                    }

                } else {

                    m = SafeParcelReader.createString(parcel, t);

                }
            }
        }

        SafeParcelReader.ensureAtEnd(parcel, i);
        return new SessionOptions(
            i2,
            (String)m,
            me,
            crl);
    }

    @Override
    public final Object[] newArray(int size) {
        return new SessionOptions[size];
    }
}
