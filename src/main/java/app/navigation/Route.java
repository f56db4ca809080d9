/*
 * Defines the login flow's navigation routes as singleton subclasses of one base class, whose path
 * always starts with "login/". Each subclass equals any instance of the same class, returns a
 * fixed hash code and prints a short label. Routes can therefore be matched by type, while path
 * supplies the string handed to navigate, as NavigateAction does with WelcomeRoute. Some paths
 * carry query placeholders such as {token} and {login}, which are left unfilled.
 */
package app.navigation;

public abstract class Route {
    /**
     * Full route string, prefix included; set once in the constructor and not consulted by equals
     * or hashCode.
     */
    public final String path;

    public Route(String path) {
        // For example "welcome" gives "login/welcome" and "registration?token={token}" gives
        // "login/registration?token={token}"; a null argument makes concat throw
        // NullPointerException.
        this.path = "login/".concat(path);
    }

    public static final class QrLoginRoute extends Route {
        /**
         * The constructor is public, so other instances can exist, but each one still equals
         * INSTANCE because equals checks only the class.
         */
        public static final QrLoginRoute INSTANCE = new QrLoginRoute("qrLogin");

        public QrLoginRoute(String path) { super(path); }

        /**
         * Equality is by class alone: any QrLoginRoute equals any other, whatever its path.
         */
        @Override
        public final boolean equals(Object o) {
            if (this == o) {
                return true;
            }
            if (!(o instanceof QrLoginRoute)) {
                return false;
            }
            return true;
        }

        /**
         * The constant agrees with equals, since every instance that compares equal returns the
         * same value.
         */
        @Override
        public final int hashCode() {
            return -1295557771;
        }

        /**
         * Returns a fixed label, not the path.
         */
        @Override
        public final String toString() {
            return "QrLogin";
        }
    }

    public static final class LoginRoute extends Route {
        /**
         * The path becomes "login/login", because the prefix is added to the argument "login".
         */
        public static final LoginRoute INSTANCE = new LoginRoute("login");

        public LoginRoute(String path) { super(path); }

        @Override
        public final boolean equals(Object o) {
            if (this == o) {
                return true;
            }
            if (!(o instanceof LoginRoute)) {
                return false;
            }
            return true;
        }

        @Override
        public final int hashCode() {
            return -1851837354;
        }

        @Override
        public final String toString() {
            return "Login";
        }
    }

    public static final class ProviderRoute extends Route {
        public static final ProviderRoute INSTANCE = new ProviderRoute("provider");

        public ProviderRoute(String path) { super(path); }

        @Override
        public final boolean equals(Object o) {
            if (this == o) {
                return true;
            }
            if (!(o instanceof ProviderRoute)) {
                return false;
            }
            return true;
        }

        @Override
        public final int hashCode() {
            return 2053111268;
        }

        @Override
        public final String toString() {
            return "Provider";
        }
    }

    public static final class RegistrationRoute extends Route {
        /**
         * The {token} placeholder stays in the stored path; nothing here fills it in.
         */
        public static final RegistrationRoute INSTANCE = new RegistrationRoute("registration?token={token}");

        public RegistrationRoute(String path) { super(path); }

        @Override
        public final boolean equals(Object o) {
            if (this == o) {
                return true;
            }
            if (!(o instanceof RegistrationRoute)) {
                return false;
            }
            return true;
        }

        @Override
        public final int hashCode() {
            return -179523796;
        }

        @Override
        public final String toString() {
            return "Registration";
        }
    }

    public static final class WelcomeRoute extends Route {
        /**
         * The path "login/welcome" is the route NavigateAction navigates to for kind 1.
         */
        public static final WelcomeRoute INSTANCE = new WelcomeRoute("welcome");

        public WelcomeRoute(String path) { super(path); }

        @Override
        public final boolean equals(Object o) {
            if (this == o) {
                return true;
            }
            if (!(o instanceof WelcomeRoute)) {
                return false;
            }
            return true;
        }

        @Override
        public final int hashCode() {
            return -608478961;
        }

        @Override
        public final String toString() {
            return "Welcome";
        }
    }

    public static final class ForgotPasswordStep1Route extends Route {
        public static final ForgotPasswordStep1Route INSTANCE = new ForgotPasswordStep1Route("forgotPasswordStep1");

        public ForgotPasswordStep1Route(String path) { super(path); }

        @Override
        public final boolean equals(Object o) {
            if (this == o) {
                return true;
            }
            if (!(o instanceof ForgotPasswordStep1Route)) {
                return false;
            }
            return true;
        }

        @Override
        public final int hashCode() {
            return 1821372628;
        }

        @Override
        public final String toString() {
            return "ForgotPasswordStep1";
        }
    }

    public static final class ForgotPasswordStep2Route extends Route {
        /**
         * The path becomes "login/forgotPasswordStep2?login={login}", with the {login} placeholder
         * unfilled.
         */
        public static final ForgotPasswordStep2Route INSTANCE = new ForgotPasswordStep2Route("forgotPasswordStep2?login={login}");

        public ForgotPasswordStep2Route(String path) { super(path); }

        @Override
        public final boolean equals(Object o) {
            if (this == o) {
                return true;
            }
            if (!(o instanceof ForgotPasswordStep2Route)) {
                return false;
            }
            return true;
        }

        @Override
        public final int hashCode() {
            return 1821372629;
        }

        @Override
        public final String toString() {
            return "ForgotPasswordStep2";
        }
    }

    public static final class ForgotPasswordChangedRoute extends Route {
        public static final ForgotPasswordChangedRoute INSTANCE = new ForgotPasswordChangedRoute("forgotPasswordChanged");

        public ForgotPasswordChangedRoute(String path) { super(path); }

        @Override
        public final boolean equals(Object o) {
            if (this == o) {
                return true;
            }
            if (!(o instanceof ForgotPasswordChangedRoute)) {
                return false;
            }
            return true;
        }

        @Override
        public final int hashCode() {
            return 625000675;
        }

        @Override
        public final String toString() {
            return "ForgotPasswordChanged";
        }
    }
}
