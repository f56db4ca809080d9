/*
 * Groups a list of account actions under an optional title resource id; equality, hash and text
 * are all built from both fields.
 */
package app.account;

import java.util.List;

public final class AccountSection {
    public final List<AccountAction> actions;
    public final Integer titleResId;

    /**
     * The list is cast, not copied, so the section shares the caller's list object.
     */
    public AccountSection(List<? extends AccountAction> list, Integer num) {
        this.actions = (List<AccountAction>) list;
        this.titleResId = num;
    }

    /**
     * Leaves titleResId null and stores the raw List exactly as given.
     */
    public AccountSection(List list) {
        this.actions = list;
        this.titleResId = null;
    }

    public final boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (!(obj instanceof AccountSection)) {
            return false;
        }
        AccountSection accountSection = (AccountSection) obj;
        if (!kotlin.jvm.internal.Intrinsics.areEqual(this.actions, accountSection.actions)) {
            return false;
        }
        if (!kotlin.jvm.internal.Intrinsics.areEqual(this.titleResId, accountSection.titleResId)) {
            return false;
        }
        return true;
    }

    public final int hashCode() {
        int iHashCode = this.actions.hashCode() * 31;
        Integer num = this.titleResId;
        // A null titleResId counts as 0, so a section without a title hashes to actions.hashCode()
        // * 31.
        return iHashCode + (num == null ? 0 : num.hashCode());
    }

    public final String toString() {
        return "AccountSection(actions=" + this.actions + ", titleResId=" + this.titleResId + ")";
    }
}
