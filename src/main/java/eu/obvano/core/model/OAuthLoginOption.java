/*
 * Immutable name and image pair that can be parceled and compared by value. writeToParcel writes
 * name and then image, and CREATOR reads them back in that order. equals and hashCode cover the
 * same two fields.
 */
package eu.obvano.core.model;

import android.os.Parcel;
import android.os.Parcelable;

/**
 * A third-party sign-in offered by a portal: the button shows image with name as its label.
 * Parceled inside Portal, so createFromParcel reads exactly what writeToParcel writes.
 */
public final class OAuthLoginOption implements Parcelable {
    public static final Parcelable.Creator<OAuthLoginOption> CREATOR = new Parcelable.Creator<OAuthLoginOption>() {
        @Override
        public OAuthLoginOption createFromParcel(Parcel parcel) {
            // Java evaluates arguments left to right, so the first string read becomes name and
            // the second becomes image, in the order writeToParcel wrote them.
            return new OAuthLoginOption(parcel.readString(), parcel.readString());
        }

        @Override
        public OAuthLoginOption[] newArray(int size) {
            return new OAuthLoginOption[size];
        }
    };

    public final String name;
    public final String image;

    public OAuthLoginOption(String name, String image) {
        this.name = name;
        this.image = image;
    }

    @Override
    public int describeContents() {
        // Zero means the parcel carries no file descriptors.
        return 0;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        // writeString accepts null and readString returns it as null, so either field can
        // round-trip as null.
        dest.writeString(this.name);
        dest.writeString(this.image);
    }

    @Override
    public boolean equals(Object other) {
        if (this == other) return true;
        if (!(other instanceof OAuthLoginOption)) return false;
        OAuthLoginOption o = (OAuthLoginOption) other;
        return java.util.Objects.equals(name, o.name) && java.util.Objects.equals(image, o.image);
    }

    @Override
    public int hashCode() {
        return java.util.Objects.hash(name, image);
    }

    @Override
    public String toString() {
        return "OAuthLoginOption(name=" + name + ", image=" + image + ")";
    }
}
