package app.form;

import app.model.FieldType;
import ui.animation.FieldError;

/** A field of a registration form: the key its value is sent under, and its value. */
public abstract class FormField {
    public final String key;

    FormField(String key) {
        this.key = key;
    }

    public String getKey() {
        return key;
    }

    public abstract Object getValue();

    /**
     * A text field as the form gives it (its type, label, whether it may stay empty, the pattern
     * and message of its check, the key of the field it must match), with the value typed and the
     * error of its last check (FieldValidator).
     */
    public static final class Field extends FormField {
        public final FieldError error;
        public final FieldType type;
        public final boolean isEnabled;
        public final boolean isOptional;
        public final String label;
        public final String matchKey;
        public final String pattern;
        public final String errorMessage;
        public final String value;

        public Field(FieldError error, FieldType type, String key, boolean isEnabled, boolean isOptional, String label,
                String matchKey, String pattern, String errorMessage, String value) {
            super(key);
            this.error = error;
            this.type = type;
            this.isEnabled = isEnabled;
            this.isOptional = isOptional;
            this.label = label;
            this.matchKey = matchKey;
            this.pattern = pattern;
            this.errorMessage = errorMessage;
            this.value = value;
        }

        @Override
        public Object getValue() {
            return value;
        }
    }

    /**
     * A date field (its label, whether it may stay empty), with the date picked and the error of
     * its last check (SwitchLambda's kind 2 replaces it when a date is picked).
     */
    public static final class DateField extends FormField {
        public final FieldError error;
        public final long id;
        public final boolean optional;
        public final String label;
        public final java.time.LocalDate value;

        public DateField(FieldError error, long id, boolean optional, String label, java.time.LocalDate value, String key) {
            super(key);
            this.error = error;
            this.id = id;
            this.optional = optional;
            this.label = label;
            this.value = value;
        }

        @Override
        public Object getValue() {
            return value;
        }
    }

    /** A field that only repeats another one's value: it is not sent. */
    public static final class Repeat extends FormField {
        public final Object value;

        public Repeat(String key, Object value) {
            super(key);
            this.value = value;
        }

        @Override
        public Object getValue() {
            return value;
        }
    }
}
