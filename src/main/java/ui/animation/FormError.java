/*
 * Models the reasons a password form rejects a field as a closed set of three singletons, each
 * reached through INSTANCE; the private constructor keeps any other kind out.
 */
package ui.animation;

/**
 * Why a form's field is not accepted; the form shows it under the field. FieldError: the field is
 * empty; InvalidPassword: the password does not match the rule; PasswordMismatch: the repeated
 * password differs.
 */
public abstract class FormError {
    private FormError() {
    }

    /** The field must not be empty. */
    public static final class FieldError extends FormError {
        /**
         * Shares its simple name with the top-level FieldError class in this package; inside
         * FormError the name means this nested kind.
         */
        public static final FieldError INSTANCE = new FieldError();

        private FieldError() {
        }

        @Override
        public String toString() {
            // toString returns the kind's bare name instead of the class name and a hash.
            return "FieldError";
        }
    }

    /** The password does not match the rule (ForgotPasswordStep2ScreenState.passwordValidationRegex). */
    public static final class InvalidPassword extends FormError {
        public static final InvalidPassword INSTANCE = new InvalidPassword();

        private InvalidPassword() {
        }

        @Override
        public String toString() {
            return "InvalidPassword";
        }
    }

    /** The repeated password differs from the password. */
    public static final class PasswordMismatch extends FormError {
        public static final PasswordMismatch INSTANCE = new PasswordMismatch();

        private PasswordMismatch() {
        }

        @Override
        public String toString() {
            return "PasswordMismatch";
        }
    }
}
