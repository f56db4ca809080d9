/*
 * Holds one server-described form field as an immutable value: the Field constructor copies its
 * seven arguments into final public fields, so a Field never changes after it is built and every
 * reader sees the values it was given.
 */
package form;

import ui.animation.FieldError;

/**
 * A form whose fields the server describes (ProviderFieldMapper marks them): only its field is
 * named in the code.
 */
public final class DynamicForm {
    /**
     * The private constructor keeps DynamicForm from being instantiated, so it serves only as the
     * enclosing name of Field.
     */
    private DynamicForm() {
    }

    /**
     * A field: its label, key and description, whether it is a password, whether it holds a
     * personal value, whether it is disabled, and the error shown under it.
     */
    public static final class Field {
        public final FieldError error;
        public final boolean isDisabled;
        public final boolean isPassword;
        public final boolean valPersonal;
        public final String label;
        public final String description;
        public final String key;

        public Field(FieldError error, boolean isDisabled, boolean isPassword, boolean valPersonal, String label, String description, String key) {
            this.error = error;
            this.isDisabled = isDisabled;
            this.isPassword = isPassword;
            this.valPersonal = valPersonal;
            this.label = label;
            this.description = description;
            this.key = key;
        }
    }
}
