/*
 * An immutable value holding three strings, with equality, hashing and a readable toString built
 * from all three fields.
 */
package ui.animation;

import kotlin.jvm.internal.Intrinsics;

public final class LoginImage {
    public final String phone;
    public final String scaling;
    public final String tablet;

    /**
     * phone and scaling go through checkNotNullParameter, while tablet is stored unchecked and may be null.
     */
    public LoginImage(String phone, String scaling, String tablet) {
        Intrinsics.checkNotNullParameter(phone, "phone");
        Intrinsics.checkNotNullParameter(scaling, "scaling");
        this.phone = phone;
        this.scaling = scaling;
        this.tablet = tablet;
    }

    public final boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (!(obj instanceof LoginImage)) {
            return false;
        }
        LoginImage loginImage = (LoginImage) obj;
        // The same three fields feed hashCode, which keeps
        // equals and hashCode consistent.
        return Intrinsics.areEqual(this.phone, loginImage.phone) && Intrinsics.areEqual(this.scaling, loginImage.scaling) && Intrinsics.areEqual(this.tablet, loginImage.tablet);
    }

    public final int hashCode() {
        // Uses the 31-multiplier scheme with phone first: (phone hash * 31 + scaling hash) * 31 +
        // tablet hash, where a null tablet counts as 0; for example, hashes 1, 2 and null give
        // (1*31 + 2)*31 + 0 = 1023.
        int result = ((this.scaling.hashCode() + (this.phone.hashCode() * 31)) * 31) + (this.tablet == null ? 0 : this.tablet.hashCode());
        return result;
    }

    public final String toString() {
        // A null tablet prints as the text null, because StringBuilder.append writes null
        // references that way.
        StringBuilder builder = new StringBuilder("LoginImage(phone=").append(this.phone).append(", scaling=").append(this.scaling).append(", tablet=");
        return builder.append(this.tablet).append(")").toString();
    }
}
