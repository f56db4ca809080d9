/*
 * Models the actions an account screen can fire, as subclasses of one abstract base, each with
 * value-style equals, hashCode and toString. Actions without data compare by class alone, so any
 * two instances of the same such class are equal, and most of them also expose a shared static
 * instance. CreateAccount and EditCustomer carry a non-null BrowserState destination, and Purchase
 * carries two URL strings; these compare field by field. ActionHandler and ActionUrlHandler test
 * incoming actions with instanceof CreateAccount to set a flag before they run their callbacks.
 */
package app.account;

import app.login.BrowserState;

public abstract class AccountAction {

    public static final class AppPreferences extends AccountAction {
        /**
         * The implicit public constructor can still create more objects, and equals accepts all of
         * them because it tests the class rather than identity.
         */
        public static final AppPreferences instance = new AppPreferences();

        public final boolean equals(Object object) {
            return this == object || (object instanceof AppPreferences);
        }

        public final int hashCode() {
            // The hash is a fixed constant, which matches the class-only equals: all instances are
            // equal, so they must all share one hash code.
            return 1202552861;
        }

        public final String toString() {
            return "AppPreferences";
        }
    }

    public static final class ChangeProfile extends AccountAction {
        public static final ChangeProfile instance = new ChangeProfile();

        public final boolean equals(Object object) {
            return this == object || (object instanceof ChangeProfile);
        }

        public final int hashCode() {
            return 807914771;
        }

        public final String toString() {
            return "ChangeProfile";
        }
    }

    public static final class CreateAccount extends AccountAction {
        /**
         * Never null, because the constructor rejects null.
         */
        public final BrowserState destination;

        public CreateAccount(BrowserState browserState) {
            super();
            // Intrinsics.checkNotNullParameter throws if browserState is null, which is why
            // hashCode can call destination.hashCode() without a check.
            kotlin.jvm.internal.Intrinsics.checkNotNullParameter(browserState, "destination");
            this.destination = browserState;
        }

        public final boolean equals(Object object) {
            if (this == object) {
                return true;
            }
            if (!(object instanceof CreateAccount)) {
                return false;
            }
            CreateAccount createAccount = (CreateAccount) object;
            if (!kotlin.jvm.internal.Intrinsics.areEqual(this.destination, createAccount.destination)) {
                return false;
            }
            return true;
        }

        public final int hashCode() {
            // 38161 is 1231 * 31, the amount EditCustomer.hashCode adds when isEnabled is true. A
            // CreateAccount and an enabled EditCustomer with the same destination therefore hash
            // alike, and only equals tells them apart, by class.
            return this.destination.hashCode() + 38161;
        }

        public final String toString() {
            // The text always shows isEnabled=true even though the class stores no such field;
            // only destination varies.
            return "CreateAccount(isEnabled=true, destination=" + this.destination + ")";
        }
    }

    public static final class Devices extends AccountAction {
        public static final Devices instance = new Devices();

        public final boolean equals(Object object) {
            return this == object || (object instanceof Devices);
        }

        public final int hashCode() {
            return -1561336425;
        }

        public final String toString() {
            return "Devices";
        }
    }

    public static final class EditCustomer extends AccountAction {
        /**
         * Both equals and hashCode use this flag together with destination.
         */
        public final boolean isEnabled;
        public final BrowserState destination;

        public EditCustomer(boolean z, BrowserState browserState) {
            super();
            kotlin.jvm.internal.Intrinsics.checkNotNullParameter(browserState, "destination");
            this.isEnabled = z;
            this.destination = browserState;
        }

        public final boolean equals(Object object) {
            if (this == object) {
                return true;
            }
            if (!(object instanceof EditCustomer)) {
                return false;
            }
            EditCustomer editCustomer = (EditCustomer) object;
            if (this.isEnabled != editCustomer.isEnabled) {
                return false;
            }
            if (!kotlin.jvm.internal.Intrinsics.areEqual(this.destination, editCustomer.destination)) {
                return false;
            }
            return true;
        }

        public final int hashCode() {
            // Boolean's hash (1231 for true, 1237 for false) times 31, plus the destination's
            // hash. Example: isEnabled false and a destination hash of 10 give 1237 * 31 + 10 =
            // 38347 + 10 = 38357.
            int iHashCode = (this.isEnabled ? 1231 : 1237) * 31;
            return this.destination.hashCode() + iHashCode;
        }

        public final String toString() {
            return "EditCustomer(isEnabled=" + this.isEnabled + ", destination=" + this.destination + ")";
        }
    }

    public static final class EditProfiles extends AccountAction {
        /**
         * Both constructors build the same empty object, and equals and hashCode ignore instance
         * state, so any two EditProfiles are equal.
         */
        public EditProfiles() {
        }

        public final boolean equals(Object object) {
            if (this == object) {
                return true;
            }
            if (!(object instanceof EditProfiles)) {
                return false;
            }
            return true;
        }

        public final int hashCode() {
            return 1231;
        }

        public final String toString() {
            return "EditProfiles(isEnabled=true)";
        }

        /**
         * The int argument is discarded.
         */
        public EditProfiles(int i) {
        }
    }

    public static final class Help extends AccountAction {
        public static final Help instance = new Help();

        public final boolean equals(Object object) {
            return this == object || (object instanceof Help);
        }

        public final int hashCode() {
            return -2110725945;
        }

        public final String toString() {
            return "Help";
        }
    }

    public static final class LogIn extends AccountAction {
        public static final LogIn instance = new LogIn();

        public final boolean equals(Object object) {
            return this == object || (object instanceof LogIn);
        }

        public final int hashCode() {
            return -1004008765;
        }

        public final String toString() {
            return "LogIn";
        }
    }

    public static final class LogOut extends AccountAction {
        public static final LogOut instance = new LogOut();

        public final boolean equals(Object object) {
            return this == object || (object instanceof LogOut);
        }

        public final int hashCode() {
            return -1059494544;
        }

        public final String toString() {
            return "LogOut";
        }
    }

    public static final class Purchase extends AccountAction {
        /**
         * Must be non-null, because hashCode calls url.hashCode() directly while equals compares
         * with the null-tolerant Intrinsics.areEqual.
         */
        public final String url;
        /**
         * May be null: hashCode counts a null closerUrl as 0 and toString prints "null".
         */
        public final String closerUrl;

        public Purchase(String str, String str2) {
            this.url = str;
            this.closerUrl = str2;
        }

        public final boolean equals(Object object) {
            if (this == object) {
                return true;
            }
            if (!(object instanceof Purchase)) {
                return false;
            }
            Purchase purchase = (Purchase) object;
            if (!kotlin.jvm.internal.Intrinsics.areEqual(this.url, purchase.url)) {
                return false;
            }
            if (!kotlin.jvm.internal.Intrinsics.areEqual(this.closerUrl, purchase.closerUrl)) {
                return false;
            }
            return true;
        }

        public final int hashCode() {
            int iHashCode = this.url.hashCode() * 31;
            String str = this.closerUrl;
            return iHashCode + (str == null ? 0 : str.hashCode());
        }

        public final String toString() {
            return new StringBuilder("Purchase(url=").append(this.url).append(", closerUrl=").append(this.closerUrl).append(")").toString();
        }
    }

    public static final class BralaZo extends AccountAction {
        public static final BralaZo instance = new BralaZo();

        public final boolean equals(Object object) {
            return this == object || (object instanceof BralaZo);
        }

        public final int hashCode() {
            return -31642860;
        }

        public final String toString() {
            return "BralaZo";
        }
    }

    public static final class Subscriptions extends AccountAction {
        public static final Subscriptions instance = new Subscriptions();

        public final boolean equals(Object object) {
            return this == object || (object instanceof Subscriptions);
        }

        public final int hashCode() {
            return -211218384;
        }

        public final String toString() {
            return "Subscriptions";
        }
    }
}
