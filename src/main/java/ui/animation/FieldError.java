package ui.animation;

/**
 * Why a form field's value is not accepted; the form shows it under the field. Required: the
 * field is empty.
 */
public abstract class FieldError {
    private FieldError() {
    }

    /** The field must not be empty. */
    public static final class Required extends FieldError {
        public static final Required INSTANCE = new Required();

        private Required() {
        }

        @Override
        public String toString() {
            return "Required";
        }
    }
}
