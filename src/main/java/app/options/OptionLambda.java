/*
 * Replaces an option field with a copy that holds the chosen option. The copy is marked Required
 * when the field may not be left empty and nothing is chosen.
 */
package app.options;

import app.form.FormField;
import eu.obvano.core.model.FormOption;
import kotlin.jvm.functions.Function1;
import ui.animation.FieldError;

/**
 * An option field with the option chosen (OptionFieldChangeHandler's replacement, kind 2, the one
 * its caller names): Required while a field that may not stay unchosen has none.
 */
public final class OptionLambda implements Function1<FormField, FormField> {
    public final FormOption option;
    public final FormField.OptionField field;

    public OptionLambda(int kind, FormOption option, FormField.OptionField field) {
        this.option = option;
        this.field = field;
    }

    @Override
    public FormField invoke(FormField it) {
        // The incoming field must be an OptionField; anything else throws ClassCastException.
        FormField.OptionField f = (FormField.OptionField) it;
        // optional is read from the captured field. For example, a non-optional field with a null
        // option gets FieldError.Required, while any chosen option clears the error.
        FieldError error = !field.optional && option == null ? FieldError.Required.INSTANCE : null;
        // Label, options, key and optional are kept from the incoming field; only the error and
        // the chosen option change.
        return new FormField.OptionField(error, f.optional, f.label, f.options, option, f.key);
    }
}
