package ui.animation;

public final class LoginImage {
    public final String phone;
    public final Ea.t_2 scaling;
    public final String tablet;

    /**
     * phone and scaling go through lc.l_2.g, while tablet is stored unchecked and may be null.
     */
    public LoginImage(String phone, Ea.t_2 scaling, String tablet) {
        lc.l_2.g(phone, "phone");
        lc.l_2.g(scaling, "scaling");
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
        // scaling is compared by reference. The same three fields feed hashCode, which keeps
        // equals and hashCode consistent.
        return lc.l_2.b(this.phone, loginImage.phone) && this.scaling == loginImage.scaling && lc.l_2.b(this.tablet, loginImage.tablet);
    }

    public final int hashCode() {
        // A null tablet adds 0. The result is (scaling.hashCode() + phone.hashCode()*31)*31.
        int result = ((this.scaling.hashCode() + (this.phone.hashCode() * 31)) * 31) + (this.tablet == null ? 0 : this.tablet.hashCode());
        return result;
    }

    public final String toString() {
        StringBuilder builder = new StringBuilder("LoginImage(phone=").append(this.phone).append(", scaling=").append(this.scaling).append(", tablet=");
        return A4.c_2.f(builder, this.tablet, ")");
    }
}
