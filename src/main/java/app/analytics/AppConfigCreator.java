/*
 * Rebuilds an EventConfig from a Parcel in the SafeParcel layout. validateObjectHeader gives the
 * end offset of the object. The loop then reads one field header at a time, sends it by field id
 * to the matching reader, and skips ids it does not know. ensureAtEnd checks that reading stopped
 * exactly at that offset, and the collected values then go to the EventConfig constructor in
 * positional order. Any field missing from the parcel keeps the default set before the loop.
 */
package app.analytics;

import android.os.Parcel;
import android.os.Parcelable;

import com.google.android.gms.common.internal.safeparcel.SafeParcelReader;

import java.util.ArrayList;

public final class AppConfigCreator implements Parcelable.Creator {
    @Override
    public final Object createFromParcel(Parcel parcel) {
        // end is an absolute parcel position, so the loop below compares it with dataPosition
        // instead of counting bytes read.
        int end = SafeParcelReader.validateObjectHeader(parcel);
        String stringField2 = null;
        String stringField3 = null;
        String stringField4 = null;
        String stringField5 = null;
        String stringField8 = null;
        String stringField12 = null;
        String stringField19 = null;
        Boolean nullableBoolField21 = null;
        ArrayList listField23 = null;
        String stringField24 = null;
        String stringField27 = null;
        String stringField35 = null;
        long longField6 = 0L;
        long longField7 = 0L;
        long longField13 = 0L;
        long longField14 = 0L;
        long longField22 = 0L;
        long longField29 = 0L;
        long longField34 = 0L;
        // These defaults are what EventConfig gets for absent ids: fields 9 and 16 start true,
        // field 11 starts at Integer.MIN_VALUE widened to long, strings 25, 26, 31 and 36 start
        // empty rather than null, and field 30 starts at 100.
        boolean boolField9 = true;
        boolean boolField16 = true;
        boolean boolField10 = false;
        int intField15 = 0;
        boolean boolField18 = false;
        boolean boolField28 = false;
        int intField32 = 0;
        long longField11 = -2147483648L;
        String stringField25 = "";
        String stringField26 = "";
        String stringField31 = "";
        String stringField36 = "";
        int intField30 = 100;
        while (parcel.dataPosition() < end) {
            int header = parcel.readInt();
            // The char cast keeps the low 16 bits of the header, which hold the field id; a header
            // of 0x0008000F becomes 15 and lands in intField15. The full header is still passed on
            // so the readers can take the size from it.
            switch ((char) header) {
                case 2:
                    stringField2 = SafeParcelReader.createString(parcel, header);
                    break;
                case 3:
                    stringField3 = SafeParcelReader.createString(parcel, header);
                    break;
                case 4:
                    stringField4 = SafeParcelReader.createString(parcel, header);
                    break;
                case 5:
                    stringField5 = SafeParcelReader.createString(parcel, header);
                    break;
                case 6:
                    longField6 = SafeParcelReader.readLong(parcel, header);
                    break;
                case 7:
                    longField7 = SafeParcelReader.readLong(parcel, header);
                    break;
                case 8:
                    stringField8 = SafeParcelReader.createString(parcel, header);
                    break;
                case 9:
                    boolField9 = SafeParcelReader.readBoolean(parcel, header);
                    break;
                case 10:
                    boolField10 = SafeParcelReader.readBoolean(parcel, header);
                    break;
                case 11:
                    longField11 = SafeParcelReader.readLong(parcel, header);
                    break;
                case 12:
                    stringField12 = SafeParcelReader.createString(parcel, header);
                    break;
                case 13:
                    longField13 = SafeParcelReader.readLong(parcel, header);
                    break;
                case 14:
                    longField14 = SafeParcelReader.readLong(parcel, header);
                    break;
                case 15:
                    intField15 = SafeParcelReader.readInt(parcel, header);
                    break;
                case 16:
                    boolField16 = SafeParcelReader.readBoolean(parcel, header);
                    break;
                case 18:
                    boolField18 = SafeParcelReader.readBoolean(parcel, header);
                    break;
                case 19:
                    stringField19 = SafeParcelReader.createString(parcel, header);
                    break;
                // Field 21 is read by hand so that it can stay a nullable Boolean: a zero size
                // leaves it null. Otherwise the size and 4 go to ParcelChecks.ensureSize, and one
                // int is read, where any nonzero value gives TRUE.
                case 21:
                    int size = SafeParcelReader.readSize(parcel, header);
                    if (size == 0) {
                        nullableBoolField21 = null;
                        break;
                    }
                    ParcelChecks.ensureSize(parcel, size, 4);
                    nullableBoolField21 = Boolean.valueOf(parcel.readInt() != 0);
                    break;
                case 22:
                    longField22 = SafeParcelReader.readLong(parcel, header);
                    break;
                case 23:
                    listField23 = SafeParcelReader.createStringList(parcel, header);
                    break;
                case 24:
                    stringField24 = SafeParcelReader.createString(parcel, header);
                    break;
                case 25:
                    stringField25 = SafeParcelReader.createString(parcel, header);
                    break;
                case 26:
                    stringField26 = SafeParcelReader.createString(parcel, header);
                    break;
                case 27:
                    stringField27 = SafeParcelReader.createString(parcel, header);
                    break;
                case 28:
                    boolField28 = SafeParcelReader.readBoolean(parcel, header);
                    break;
                case 29:
                    longField29 = SafeParcelReader.readLong(parcel, header);
                    break;
                case 30:
                    intField30 = SafeParcelReader.readInt(parcel, header);
                    break;
                case 31:
                    stringField31 = SafeParcelReader.createString(parcel, header);
                    break;
                case 32:
                    intField32 = SafeParcelReader.readInt(parcel, header);
                    break;
                case 34:
                    longField34 = SafeParcelReader.readLong(parcel, header);
                    break;
                case 35:
                    stringField35 = SafeParcelReader.createString(parcel, header);
                    break;
                case 36:
                    stringField36 = SafeParcelReader.createString(parcel, header);
                    break;
                default:
                    // Ids with no case, such as 17, 20 and 33, have their payload skipped so the
                    // next readInt lands on a header.
                    SafeParcelReader.skipUnknownField(parcel, header);
                    break;
            }
        }
        // Every header has been consumed by now, so a position that differs from end means the
        // sizes in the headers did not match the data.
        SafeParcelReader.ensureAtEnd(parcel, end);
        // Arguments are positional. Reordering them, or adding a case without adding its value
        // here, silently moves values into the wrong EventConfig fields.
        return new EventConfig(stringField2, stringField3, stringField4, stringField5, longField6, longField7,
                stringField8, boolField9, boolField10, longField11, stringField12, longField13, longField14,
                intField15, boolField16, boolField18, stringField19, nullableBoolField21, longField22, listField23,
                stringField24, stringField25, stringField26, stringField27, boolField28, longField29, intField30,
                stringField31, intField32, longField34, stringField35, stringField36);
    }

    /**
     * Gives Parcelable arrays the EventConfig element type rather than Object.
     */
    @Override
    public final Object[] newArray(int i) {
        return new EventConfig[i];
    }
}
