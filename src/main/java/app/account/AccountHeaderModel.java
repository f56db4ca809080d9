package app.account;

public final class AccountHeaderModel {
    public final String profileImage;
    public final String profileName;

    /**
     * Both strings must be non-null, since hashCode dereferences them.
     */
    public AccountHeaderModel(String profileImage, String profileName) {
        lc.Intrinsics.g(profileImage, "profileImage");
        lc.Intrinsics.g(profileName, "profileName");
        this.profileImage = profileImage;
        this.profileName = profileName;
    }

    @Override
    public final boolean equals(Object object) {
        if (this == object) {
            return true;
        }
        if (!(object instanceof AccountHeaderModel)) {
            return false;
        }
        AccountHeaderModel that = (AccountHeaderModel) object;
        if (!lc.Intrinsics.b(this.profileImage, that.profileImage)) {
            return false;
        }
        if (!lc.Intrinsics.b(this.profileName, that.profileName)) {
            return false;
        }
        return true;
    }

    @Override
    public final int hashCode() {
        // Image hash times 31 plus name hash. For example, "a" and "b" give 97 * 31 + 98 = 3105.
        return this.profileName.hashCode() + (this.profileImage.hashCode() * 31);
    }

    @Override
    public final String toString() {
        return A4.c_2.f(new StringBuilder("AccountHeaderModel(profileImage=").append(this.profileImage).append(", profileName="), this.profileName, ")");
    }
}
