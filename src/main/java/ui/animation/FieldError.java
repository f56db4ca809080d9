/*
 * Models the reasons a single field fails as a closed set: the constructor is private, so only the
 * five nested kinds can extend it. Four kinds carry no data and share one instance each, while
 * Custom carries the text to show.
 */
package ui.animation;

/**
 * Why a form field's value is not accepted; the form shows it under the field. Required: the
 * field is empty; Mismatch: it differs from the field it repeats; Invalid: not an e-mail address;
 * Generic: not accepted, without a message; Custom: the form's own message for the field.
 */
public abstract class FieldError {
    private FieldError() {
    }

    /** The field must not be empty. */
    public static final class Required extends FieldError {
        /**
         * One shared instance, so a check can compare with == against INSTANCE or use instanceof.
         */
        public static final Required INSTANCE = new Required();

        private Required() {
        }

        @Override
        public String toString() {
            return "Required";
        }
    }

    /** The value differs from the field it must match. */
    public static final class Mismatch extends FieldError {
        public static final Mismatch INSTANCE = new Mismatch();

        private Mismatch() {
        }
    }

    /** The value is not an e-mail address. */
    public static final class Invalid extends FieldError {
        public static final Invalid INSTANCE = new Invalid();

        private Invalid() {
        }
    }

    /** The value is not accepted, with no message of the form's own. */
    public static final class Generic extends FieldError {
        public static final Generic INSTANCE = new Generic();

        private Generic() {
        }
    }

    /** The form's message for a value that fails the field's check. */
    public static final class Custom extends FieldError {
        /**
         * Stored as passed, null included; two Custom values with the same text are still unequal,
         * because equals is not overridden.
         */
        public final String message;

        public Custom(String message) {
            this.message = message;
        }
    }
}
