package ui.animation;

/**
 * Why a form's field is not accepted; the form shows it under the field. FieldError: the field is
 * empty.
 */
public abstract class FormError {
    private FormError() {
    }

    /** The field must not be empty. */
    public static final class FieldError extends FormError {
        public static final FieldError INSTANCE = new FieldError();

        private FieldError() {
        }

        @Override
        public String toString() {
            return "FieldError";
        }
    }
}
