/*
 * Models each field of a registration form as a subclass that keeps its key in the base class and
 * gives the value to send through getValue. Text, date, tick-box and option fields also carry
 * their label, whether they may stay empty and the error of their last check. All of these are
 * final fields, so a change means building a new instance. Repeat carries only a key and a value.
 */
package app.form;

import app.model.FieldType;
import ui.animation.FieldError;

/** A field of a registration form: the key its value is sent under, and its value. */
public abstract class FormField {
    /**
     * Set once by the base constructor; getKey returns this same value for callers that use a
     * getter.
     */
    public final String key;

    /**
     * Package-private, so only classes in app.form can subclass FormField.
     */
    FormField(String key) {
        this.key = key;
    }

    public String getKey() {
        return key;
    }

    /**
     * Each kind boxes its own value: the typed string, the picked LocalDate, a Boolean for the
     * tick, the chosen option's value or null, or whatever a Repeat was given.
     */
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

        /**
         * Takes the key third, after the error and the type, while the other kinds take it last.
         */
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

        /**
         * Here the key comes last, after the picked date, unlike in Field.
         */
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

    /**
     * A box to tick (its label, whether it may stay unticked), with whether it is ticked and the
     * error of its last check (FieldBooleanChangeHandler replaces it when it is ticked or not).
     */
    public static final class BooleanField extends FormField {
        public final FieldError error;
        public final boolean optional;
        public final String label;
        public final boolean value;

        public BooleanField(FieldError error, boolean optional, String label, boolean value, String key) {
            super(key);
            this.error = error;
            this.optional = optional;
            this.label = label;
            this.value = value;
        }

        @Override
        public Object getValue() {
            // Autoboxed to a Boolean, so an unticked box gives false rather than null.
            return value;
        }
    }

    /**
     * A choice of one of the form's options (its label, whether it may stay unchosen), with the
     * option chosen, whose value is sent, and the error of its last check (OptionFieldChangeHandler
     * replaces it when one is chosen).
     */
    public static final class OptionField extends FormField {
        public final FieldError error;
        public final boolean optional;
        public final String label;
        public final java.util.List<eu.obvano.core.model.FormOption> options;
        /**
         * May be null; getValue then gives null instead of reading a missing option.
         */
        public final eu.obvano.core.model.FormOption selected;

        public OptionField(FieldError error, boolean optional, String label, java.util.List<eu.obvano.core.model.FormOption> options,
                eu.obvano.core.model.FormOption selected, String key) {
            super(key);
            this.error = error;
            this.optional = optional;
            this.label = label;
            this.options = options;
            this.selected = selected;
        }

        @Override
        public Object getValue() {
            // Gives the option's value field, not the option itself, so two options with the same
            // value give the same thing.
            return selected != null ? selected.value : null;
        }
    }

    /** A field that only repeats another one's value: it is not sent. */
    public static final class Repeat extends FormField {
        /**
         * Any type; getValue hands it back as it is, with no check.
         */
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
