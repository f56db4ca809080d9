// Stand-in for the Cast SDK's credentials data (play-services-cast, not served), under the name
// app.cast's StatusCreator reads: the credentials and their type, as a parcel carries them.
package app.cast;

import android.os.Parcel;
import android.os.Parcelable;

public final class SessionData implements Parcelable {
    public static final Creator<SessionData> CREATOR = new Creator<SessionData>() {
        @Override
        public SessionData createFromParcel(Parcel parcel) {
            return new SessionData(parcel.readString(), parcel.readString());
        }

        @Override
        public SessionData[] newArray(int size) {
            return new SessionData[size];
        }
    };

    public final String credentials;
    public final String credentialsType;

    public SessionData(String credentials, String credentialsType) {
        this.credentials = credentials;
        this.credentialsType = credentialsType;
    }

    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public void writeToParcel(Parcel parcel, int flags) {
        parcel.writeString(credentials);
        parcel.writeString(credentialsType);
    }
}
