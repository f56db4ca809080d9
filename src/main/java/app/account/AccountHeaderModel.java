/*
 * An immutable pair of strings, the profile image and the profile name, that AccountHeader.show
 * reads. Both are checked non-null on construction, and equality, hash and text all come from the
 * two fields.
 */
package app.account;

public final class AccountHeaderModel {
    public final String profileImage;
    public final String profileName;

    public AccountHeaderModel(String profileImage, String profileName) {
        kotlin.jvm.internal.Intrinsics.checkNotNullParameter(profileImage, "profileImage");
        kotlin.jvm.internal.Intrinsics.checkNotNullParameter(profileName, "profileName");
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
        if (!kotlin.jvm.internal.Intrinsics.areEqual(this.profileImage, that.profileImage)) {
            return false;
        }
        if (!kotlin.jvm.internal.Intrinsics.areEqual(this.profileName, that.profileName)) {
            return false;
        }
        return true;
    }

    @Override
    public final int hashCode() {
        // Image hash times 31, plus name hash. For example, hashes 2 and 5 give 2 * 31 + 5 = 67.
        return this.profileName.hashCode() + (this.profileImage.hashCode() * 31);
    }

    @Override
    public final String toString() {
        return new StringBuilder("AccountHeaderModel(profileImage=").append(this.profileImage).append(", profileName=").append(this.profileName).append(")").toString();
    }
}
